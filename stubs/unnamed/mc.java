package unnamed;

import com.example.research.R;
import kotlin.Unit;
import kotlinx.coroutines.CopyableThreadContextElement;

// Stands in for compiled lambda bodies of Compose and kotlinx (one class, the kind byte picks the body):
// 1-4 ComposeUiNode's setters (node, value): modifier, locals, measure policy, key hash; 11 the
// delete icon content (composer, changed); 28 the fold step "has a copyable thread context element";
// 9, 20, 22 composable bodies that show nothing.
public final class mc implements in0 {
    public final byte a;

    public mc(byte kind) { this.a = kind; }

    @Override
    public Object e(Object p1, Object p2) {
        switch (a) {
            case 1: ((UiNode) p1).setModifier(p2); break;
            case 2: ((UiNode) p1).setLocals(p2); break;
            case 3: ((UiNode) p1).setPolicy(p2); break;
            case 4: ((UiNode) p1).setKeyHash(p2); break;
            case 11: {
                Composer composer = (Composer) p1;
                ob1.a(new Painter("Delete"), 0L, at1.P(R.string.dictionary_delete, composer), null, composer, 0);
                break;
            }
            case 28: return (Boolean) p1 || p2 instanceof CopyableThreadContextElement;
            default: break;
        }
        return Unit.INSTANCE;
    }
}
