package androidx.databinding;

import android.view.View;

/**
 * Written by hand in place of the data binding generator's output: what every binding of this
 * app shares. A layout binds no expressions; setOnClickListener (the onClickListener variable)
 * goes to the views that the layout routes to it.
 */
public abstract class GeneratedBinding extends ViewDataBinding {
    private final int[] clickIds;

    protected GeneratedBinding(DataBindingComponent component, View root, int... clickIds) {
        super(component, root, 0);
        this.clickIds = clickIds;
        setRootTag(root);
    }

    public void setOnClickListener(View.OnClickListener listener) {
        for (int id : clickIds) {
            getRoot().findViewById(id).setOnClickListener(listener);
        }
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
