// Stand-in (stubs/) for firebase-config's RemoteConfigComponent (firebase-config is not served): the
// remote-config part that the performance controller (o5.c_2) is handed; the code only passes it on.
package b6;

public class j_2 {
}
