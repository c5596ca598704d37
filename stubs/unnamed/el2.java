package unnamed;

// Stands in for Compose UI's pointer-input defaults holder (a) and the focus-requester modifier
// (a(modifier, requester, block): the requester and its focus callback kept on the chain).
public final class el2 {
    public static final PointerInputDefaults a = new PointerInputDefaults();

    public static Modifier a(Modifier modifier, Object focusRequester, Object block) {
        return modifier.O(ModElement.other("focus", focusRequester));
    }
}
