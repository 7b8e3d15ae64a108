package base;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.norlenix.voiceavatar.changer.DataBinderMapperImpl;
import com.norlenix.voiceavatar.changer.MainApplication;
import com.norlenix.voiceavatar.changer.allBaseAct.BaseFragment;
import com.norlenix.voiceavatar.changer.getApiData.appScheduler.SchedularProvider;

import repository.DataManager;

/**
 * Base of the voice changer's bound screens. onCreate takes the factory and data layer from
 * MainApplication, shows getLayoutId() with its binding, creates the screen state, then runs the
 * init slot and the listeners slot. Subclasses name each slot in one of its forms: the state class
 * getViewModelClass / getNextActivityClass / getFragmentClass, init initData / initFromIntent /
 * initViews, listeners setupClickListeners / saveEffectAudio / setupListeners, fragment callback
 * onFragmentAttached / onFragmentSelected / onFragmentAdded; each form falls back to the next.
 */
public abstract class BaseBindingActivity extends AppCompatActivity {
    public AdMobInitListener modelFactory;
    public DataManager dataManager;
    public SchedularProvider schedularProvider;

    private Object binding;
    private Object viewModel;

    public abstract int getLayoutId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getApplication() instanceof MainApplication) {
            ((MainApplication) getApplication()).requestInjectAct(this);
        }
        View root = getLayoutInflater().inflate(getLayoutId(), null, false);
        setContentView(root);
        binding = new DataBinderMapperImpl().getDataBinder(root, getLayoutId());
        Class stateClass = getFragmentClass();
        if (stateClass != null) {
            // Outside MainApplication the states still get the application context.
            ViewModelProvider provider = new ViewModelProvider(this, modelFactory != null
                    ? modelFactory : new AdMobInitListener(getApplicationContext(), dataManager, schedularProvider));
            viewModel = provider.get((Class<ViewModel>) stateClass);
        }
        initViews();
        setupListeners();
    }

    public Object getBinding() {
        return binding;
    }

    public Object getDataBinding() {
        return binding;
    }

    public Object getViewBinding() {
        return binding;
    }

    public Object getViewModel() {
        return viewModel;
    }

    public Class getViewModelClass() {
        return null;
    }

    public Class getNextActivityClass() {
        return getViewModelClass();
    }

    public Class getFragmentClass() {
        return getNextActivityClass();
    }

    public void initData() {
    }

    public void initFromIntent() {
        initData();
    }

    public void initViews() {
        initFromIntent();
    }

    public void setupClickListeners() {
    }

    public void saveEffectAudio() {
        setupClickListeners();
    }

    public void setupListeners() {
        saveEffectAudio();
    }

    public void onFragmentAttached(BaseFragment fragment) {
    }

    public void onFragmentSelected(BaseFragment fragment) {
        onFragmentAttached(fragment);
    }

    public void onFragmentAdded(BaseFragment fragment) {
        onFragmentSelected(fragment);
    }

    public void openActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void startActivityWithBundle(Class<?> cls, Bundle bundle) {
        openActivity(cls, bundle);
    }
}
