package app.perf.di;

import javax.inject.Singleton;

import o5.c_2;

/**
 * One accessor only; the scope annotation covers the whole component.
 */
@Singleton
public interface PerfComponent {
	c_2 perfController();
}
