/*
 * Declares the binding type for the view_score_par layout, which exposes no views as fields but
 * has two bindable variables: a score string and a ScoreCardViewModel. The setters are abstract,
 * so the implementing class decides how a new value is stored and rebound; the getters just read
 * the protected fields. The static factories inflate the layout or attach to an existing tree, and
 * the short forms pass DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

public abstract class ViewScoreParBinding extends ViewDataBinding {
    /**
     * Protected so the implementing setter can write it; it stays null until setScore is first
     * called.
     */
    @Bindable
    protected String score;
    @Bindable
    protected com.telrerex.view.scorecard.viewmodel.ScoreCardViewModel vm;

    /**
     * With no view fields, only the binding component, root and observed-field count go to
     * ViewDataBinding.
     */
    protected ViewScoreParBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Null is allowed; how the value reaches the views is left to the implementation.
     */
    public abstract void setScore(@Nullable String score);

    @Nullable
    public String getScore() {
        return score;
    }

    public abstract void setVm(@Nullable com.telrerex.view.scorecard.viewmodel.ScoreCardViewModel vm);

    @Nullable
    public com.telrerex.view.scorecard.viewmodel.ScoreCardViewModel getVm() {
        return vm;
    }

    @NonNull
    public static ViewScoreParBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated tree to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewScoreParBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewScoreParBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Casts the binding the library builds for this layout id.
        return (ViewScoreParBinding) inflateInternal(inflater, LayoutIds.view_score_par, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ViewScoreParBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ViewScoreParBinding) inflateInternal(inflater, LayoutIds.view_score_par, null, false, bindingComponent);
    }

    public static ViewScoreParBinding bind(@NonNull View view) {
        // Attaches to a tree already inflated from view_score_par.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewScoreParBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ViewScoreParBinding) bind(bindingComponent, view, LayoutIds.view_score_par);
    }
}
