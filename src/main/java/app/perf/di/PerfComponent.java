/*
 * Dagger component interface, scoped @Singleton, exposing a single FirebasePerformance.
 */
package app.perf.di;

import javax.inject.Singleton;

import com.google.firebase.perf.FirebasePerformance;

@Singleton
public interface PerfComponent {
	FirebasePerformance perfController();
}
