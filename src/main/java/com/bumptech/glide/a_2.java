/*
 * Four static factories, each of which creates a new a_2 and returns what one inherited method
 * gives back for it, passing any argument through unchanged.
 */
package com.bumptech.glide;

import androidx.annotation.NonNull;

/**
 * a_2 names itself as the first type argument of n_2, and each factory returns the inherited
 * call's result directly as an a_2<TranscodeType>.
 */
public final class a_2<TranscodeType> extends n_2<a_2<TranscodeType>, TranscodeType> {
  @NonNull
  public static <TranscodeType> a_2<TranscodeType> i(int timeoutMs) {
    return new a_2<TranscodeType>().f(timeoutMs);
  }

  @NonNull
  public static <TranscodeType> a_2<TranscodeType> j(
      @NonNull com.bumptech.glide.request.transition.g_2<? super TranscodeType> transitionFactory) {
    return new a_2<TranscodeType>().g(transitionFactory);
  }

  @NonNull
  public static <TranscodeType> a_2<TranscodeType> k(
      @NonNull com.bumptech.glide.request.transition.j_2.a_2 transitionFactory) {
    return new a_2<TranscodeType>().h(transitionFactory);
  }


  @NonNull
  public static <TranscodeType> a_2<TranscodeType> l() {
    return new a_2<TranscodeType>().c();
  }
}
