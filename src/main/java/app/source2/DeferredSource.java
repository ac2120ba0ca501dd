package app.source2;

import app.host.ConfigCallable;

import d50.h_2;

import model.Record;

import o50.s_2;

/** Source that lazily evaluates a {@link ConfigCallable} built from the request. */
public final class DeferredSource extends SourceBase {

  /**
   * Builds a fresh callable per call, so each resolution sees only the request it was given.
   */
  @Override
  public final h_2 resolve(Object request) {
    final ConfigCallable callable = new ConfigCallable((Record) request, 1);
    return e0.d_2.B(new s_2(callable));
  }
}
