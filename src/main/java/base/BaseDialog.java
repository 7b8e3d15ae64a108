package base;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.norlenix.voiceavatar.changer.DataBinderMapperImpl;

/**
 * Base of the voice changer's small dialogs (ui.dialog). onCreate runs prepareWindow, shows
 * getLayoutId() with its data binding, then setupViews and setupListeners.
 */
public abstract class BaseDialog extends Dialog {
    private Object binding;

    public BaseDialog(Activity activity) {
        super(activity);
    }

    public abstract void setupListeners();

    public abstract int getLayoutId();

    public abstract void setupViews();

    public abstract void prepareWindow();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        prepareWindow();
        View root = getLayoutInflater().inflate(getLayoutId(), null, false);
        setContentView(root);
        binding = new DataBinderMapperImpl().getDataBinder(root, getLayoutId());
        setupViews();
        setupListeners();
    }

    /** The binding of getLayoutId(); the subclass casts it to the binding class of its layout. */
    public Object getBinding() {
        return binding;
    }
}
