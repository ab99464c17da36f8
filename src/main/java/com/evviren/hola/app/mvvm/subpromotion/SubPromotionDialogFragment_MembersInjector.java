/*
 * Gives a SubPromotionDialogFragment its popoverManager. The injector keeps only a Provider of
 * PopoverManager. injectMembers fetches one from it each time a fragment is injected and passes it
 * to the static injectPopoverManager, which assigns the field directly. Until injectMembers runs,
 * the fragment's popoverManager is unset.
 */
package com.evviren.hola.app.mvvm.subpromotion;

import com.evviren.hola.app.managers.PopoverManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubPromotionDialogFragment_MembersInjector implements MembersInjector<SubPromotionDialogFragment> {
  private final Provider<PopoverManager> popoverManagerProvider;

  public SubPromotionDialogFragment_MembersInjector(
      Provider<PopoverManager> popoverManagerProvider) {
    this.popoverManagerProvider = popoverManagerProvider;
  }

  public static MembersInjector<SubPromotionDialogFragment> create(
      Provider<PopoverManager> popoverManagerProvider) {
    return new SubPromotionDialogFragment_MembersInjector(popoverManagerProvider);
  }

  @Override
  public void injectMembers(SubPromotionDialogFragment instance) {
    injectPopoverManager(instance, popoverManagerProvider.get());
  }

  public static void injectPopoverManager(
      SubPromotionDialogFragment instance, PopoverManager popoverManager) {
    instance.popoverManager = popoverManager;
  }
}
