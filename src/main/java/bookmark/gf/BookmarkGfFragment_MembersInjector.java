/*
 * Sets the binding and vm fields of a BookmarkGfFragment from two providers. injectMembers takes
 * one value from each provider on every call, binding first and then vm. The static setters let
 * another injector set a single field directly.
 */
package bookmark.gf;

import app.databinding.BookmarkGfListBinding;
import com.dramedex.tf1.telrerex.view.drawer.bookmark.viewmodel.BookmarkCalendarClickListener;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets BookmarkGfFragment's own binding and vm; the fields it inherits are set by its base class's
 * members injector.
 */
public final class BookmarkGfFragment_MembersInjector implements MembersInjector<BookmarkGfFragment> {
  private final Provider<BookmarkGfListBinding> bindingProvider;

  private final Provider<BookmarkCalendarClickListener> vmProvider;

  public BookmarkGfFragment_MembersInjector(Provider<BookmarkGfListBinding> bindingProvider, Provider<BookmarkCalendarClickListener> vmProvider) {
    this.bindingProvider = bindingProvider;
    this.vmProvider = vmProvider;
  }

  public static MembersInjector<BookmarkGfFragment> create(Provider<BookmarkGfListBinding> bindingProvider, Provider<BookmarkCalendarClickListener> vmProvider) {
    return new BookmarkGfFragment_MembersInjector(bindingProvider, vmProvider);
  }

  @Override
  public void injectMembers(BookmarkGfFragment instance) {
    // Whether get() returns a new object or a shared one is decided by the provider, not here.
    injectBinding(instance, bindingProvider.get());
    injectVm(instance, vmProvider.get());
  }

  public static void injectBinding(BookmarkGfFragment instance, BookmarkGfListBinding binding) {
    // This assigns the field directly, so binding must be reachable from this package.
    instance.binding = binding;
  }

  public static void injectVm(BookmarkGfFragment instance, BookmarkCalendarClickListener vm) {
    instance.vm = vm;
  }
}
