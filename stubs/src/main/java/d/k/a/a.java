// Stand-in for the obfuscated drawer layout type that UIActivity calls: an androidx DrawerLayout
// whose K(gravity) opens the drawer and a(listener) adds a drawer listener.
package d.k.a;

import android.content.Context;
import android.util.AttributeSet;

import androidx.drawerlayout.widget.DrawerLayout;

public class a extends DrawerLayout {

    public a(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void K(int gravity) {
        openDrawer(gravity);
    }

    public void a(DrawerListener listener) {
        addDrawerListener(listener);
    }
}
