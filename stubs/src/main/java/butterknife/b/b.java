// Stand-in for ButterKnife's obfuscated click listener that UIActivity_ViewBinding extends: it
// hands on to butterknife-runtime's DebouncingOnClickListener and forwards clicks to a(View).
package butterknife.b;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public abstract class b extends DebouncingOnClickListener {

    public abstract void a(View view);

    @Override
    public void doClick(View view) {
        a(view);
    }
}
