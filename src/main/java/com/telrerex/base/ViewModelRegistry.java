/*
 * Finds or lazily creates one view model per exact class and keeps every created instance in a
 * list. clear disposes their subscriptions without removing them.
 */
package com.telrerex.base;

import java.util.ArrayList;
import java.util.Iterator;

public class ViewModelRegistry {

    ArrayList viewModels = new ArrayList<>();

    private BaseViewModel2 createInstance(Class cls) {
        try {
            // Needs an accessible no-argument constructor. Any failure, including a failed cast,
            // is rethrown wrapped in RuntimeException.
            return ((BaseViewModel2) cls.newInstance());
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void clear() {
        Iterator it = viewModels.iterator();
        while (it.hasNext()) {
            ((BaseViewModel2) it.next()).disposeClear();
        }
    }

    public <T extends BaseViewModel2> T findByClass(Class<T> cls) {
        T viewModel = null;
        Iterator it = viewModels.iterator();
        while (it.hasNext()) {
            T t = (T) it.next();
            // Exact class equality, so a subclass does not match. The loop never breaks, so the
            // last matching entry wins.
            if (cls.equals(t.getClass())) {
                viewModel = t;
            }
        }
        // Created and registered only when no entry matched.
        if (viewModel == null) {
            viewModel = (T) createInstance(cls);
            viewModels.add(viewModel);
        }
        return viewModel;
    }

}
