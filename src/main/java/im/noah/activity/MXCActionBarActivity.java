/*
 * Fixes the start order for every screen. The layout is set before ButterKnife binds, because
 * binding looks views up in that layout. initUiAndData runs last, so subclasses see bound fields,
 * and the binding is released in onDestroy.
 */
package im.noah.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base screen: shows getLayoutRes(), binds its ButterKnife fields, then calls initUiAndData().
 */
public abstract class MXCActionBarActivity extends FragmentActivity {
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutRes());
        unbinder = ButterKnife.bind(this);
        initUiAndData();
    }

    public abstract int getLayoutRes();

    public void initUiAndData() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }
}
