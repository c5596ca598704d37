/*
 * Unlike Compose, which measures and draws nodes itself, the tree is shown with standard Android
 * views: no measure policy runs, and of the modifier only the tag, click handler and pointer
 * elements reach a view, so size, padding and similar modifiers have no effect.
 */
package unnamed;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

// Shows a composition's node tree as plain Android views (one view per node, reused while the node
// lives): layouts as LinearLayout/FrameLayout, texts, icons, switches, buttons, lists, a text field,
// and open dialogs laid over the screen. Views carry the node's test tag as their tag.
public final class UiRenderer {
    private final Context context;
    private final UiComposition composition;
    private final Map<UiNode, View> views = new WeakHashMap<>();
    public final FrameLayout root;

    public UiRenderer(Context context, UiComposition composition) {
        this.context = context;
        this.composition = composition;
        root = new FrameLayout(context);
        composition.setListener(this::render);
    }

    public void render() {
        List<View> top = new ArrayList<>();
        top.add(view(composition.root));
        for (UiComposition d : composition.dialogs.values()) top.add(view(d.root));
        attach(root, top);
    }

    private static void attach(ViewGroup parent, List<View> kids) {
        boolean same = parent.getChildCount() == kids.size();
        for (int i = 0; same && i < kids.size(); i++) same = parent.getChildAt(i) == kids.get(i);
        if (same) return;
        parent.removeAllViews();
        for (View v : kids) {
            if (v.getParent() != null) ((ViewGroup) v.getParent()).removeView(v);
            parent.addView(v);
        }
    }

    private View view(UiNode n) {
        View v = views.get(n);
        boolean container = !n.children.isEmpty() || "layout".equals(n.type) || "list".equals(n.type)
                || "root".equals(n.type) || "dialog".equals(n.type);
        if (v == null || (v instanceof ViewGroup) != container && !(v instanceof ScrollView)) {
            v = make(n, container);
            views.put(n, v);
        }
        update(n, v);
        v.setTag(n.tag());
        if (container) {
            List<View> kids = new ArrayList<>();
            for (UiNode c : n.children) kids.add(view(c));
            attach(v instanceof ScrollView ? (ViewGroup) ((ScrollView) v).getChildAt(0) : (ViewGroup) v, kids);
        }
        return v;
    }

    private View make(UiNode n, boolean container) {
        if ("list".equals(n.type)) {
            ScrollView s = new ScrollView(context);
            LinearLayout l = new LinearLayout(context);
            l.setOrientation(LinearLayout.VERTICAL);
            s.addView(l);
            return s;
        }
        if (container) {
            if (n.policy instanceof MeasurePolicy && !(n.policy instanceof ColumnMeasurePolicy) && !(n.policy instanceof RowMeasurePolicy)
                    && !"dialog".equals(n.type) && !"root".equals(n.type)) return new FrameLayout(context);
            LinearLayout l = new LinearLayout(context);
            l.setOrientation(n.policy instanceof RowMeasurePolicy ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
            return l;
        }
        switch (n.type) {
            case "switch": {
                Switch s = new Switch(context);
                s.setOnCheckedChangeListener((b, on) -> { if (n.onChange != null && on != n.checked) n.onChange.f(on); });
                return s;
            }
            case "button": {
                Button b = new Button(context);
                b.setOnClickListener(x -> n.click().a());
                return b;
            }
            case "textfield": {
                EditText e = new EditText(context);
                e.setSingleLine();
                e.addTextChangedListener(new TextWatcher() {
                    public void beforeTextChanged(CharSequence s, int a, int b, int c) {}
                    public void onTextChanged(CharSequence s, int a, int b, int c) {}
                    public void afterTextChanged(Editable s) {
                        if (!s.toString().equals(n.text)) n.onChange.f(s.toString());
                    }
                });
                e.setOnEditorActionListener((x, action, event) -> { UiKit.submit(n, x.getText().toString()); return true; });
                return e;
            }
            case "icon":
                if (n.props.get("painter") instanceof Integer && (Integer) n.props.get("painter") != 0) {
                    ImageView i = new ImageView(context);
                    i.setImageResource((Integer) n.props.get("painter"));
                    return i;
                }
            default:
                return new TextView(context);
        }
    }

    private void update(UiNode n, View v) {
        v.setEnabled(n.enabled);
        Object desc = n.props.get("contentDescription");
        v.setContentDescription(desc == null ? null : desc.toString());
        if (v instanceof Switch) ((Switch) v).setChecked(n.checked);
        else if (v instanceof EditText) {
            if (!((EditText) v).getText().toString().equals(n.text)) ((EditText) v).setText(n.text);
            ((EditText) v).setHint((CharSequence) n.props.get("hint"));
        } else if (v instanceof TextView) {
            ((TextView) v).setText(n.text != null ? n.text : n.props.get("iconName") != null ? (String) n.props.get("iconName") : (String) desc);
        }
        tm0 click = n.click();
        if (click != null && !(v instanceof Button)) v.setOnClickListener(x -> n.click().a());
        if (!n.gestures().isEmpty()) {
            float[] down = new float[1];
            v.setOnTouchListener((x, e) -> {
                if (e.getAction() == MotionEvent.ACTION_DOWN) down[0] = e.getX();
                // Only a horizontal drag of more than 20 pixels between down and up is reported as
                // a swipe, where Compose's pointer input blocks receive each pointer change.
                if (e.getAction() == MotionEvent.ACTION_UP && Math.abs(e.getX() - down[0]) > 20) PointerInputScope.swipe(n, e.getX() - down[0]);
                return false;
            });
        }
    }
}
