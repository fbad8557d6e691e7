/*
 * Builds the required-update screen: it inflates the layout, checks that the update button and the
 * tvNext text view both exist, wraps them in a binding, shows the layout and gives each view a
 * RequiredUpdateClickListener; onDestroy drops the binding again.
 */
package pro.obnedor.feature_app_release_update.ui;

import clicks.RequiredUpdateClickListener;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import bindings.ReleaseUpdateRequiredBinding;
import com.google.android.material.button.MaterialButton;

import activities.BaseActivity;

import common.MissingBindingException;

import pro.obnedor.storage.R;

import viewlookup.ViewLookup;

public final class ReleaseUpdateRequiredActivity extends BaseActivity {
    public static final int STABILITY = 0;
    /**
     * Non-null only from a successful onCreate until onDestroy; both listeners are attached
     * through it.
     */
    public ReleaseUpdateRequiredBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent, so the returned view is the layout's own root; it is later cast
        // to ConstraintLayout.
        View inflate = getLayoutInflater().inflate(R.layout.release_update_required, null, false);
        // i holds the ID being looked up, so the final exception names the missing view: if
        // btnUpdate is found but tvNext is not, i is R.id.tvNext.
        int i = R.id.btnUpdate;
        MaterialButton actionButton = (MaterialButton) ViewLookup.findChild(inflate, R.id.btnUpdate);
        if (actionButton != null) {
            i = R.id.tvNext;
            TextView textView = (TextView) ViewLookup.findChild(inflate, R.id.tvNext);
            if (textView != null) {
                this.binding = new ReleaseUpdateRequiredBinding((ConstraintLayout) inflate, actionButton, textView);
                setContentView(inflate);
                ReleaseUpdateRequiredBinding releaseUpdateRequiredBinding = this.binding;
                if (releaseUpdateRequiredBinding != null) {
                    // Both views get the same listener class bound to this activity, told apart
                    // only by the int argument, 0 for the button and 1 for tvNext.
                    releaseUpdateRequiredBinding.btnUpdate.setOnClickListener(new RequiredUpdateClickListener(this, 0));
                    ReleaseUpdateRequiredBinding releaseUpdateRequiredBinding2 = this.binding;
                    if (releaseUpdateRequiredBinding2 != null) {
                        releaseUpdateRequiredBinding2.tvNext.setOnClickListener(new RequiredUpdateClickListener(this, 1));
                        return;
                    }
                    throw new MissingBindingException();
                }
                throw new MissingBindingException();
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroy() {
        // Cleared before super.onDestroy so the activity stops holding the inflated views.
        this.binding = null;
        super.onDestroy();
    }
}
