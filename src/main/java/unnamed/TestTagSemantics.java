/*
 * Sets one semantics flag on a receiver: a(receiver) stores Boolean.TRUE under the key Boxes.y
 * through the receiver's b method, while the array a holds property references for
 * testTagsAsResourceId and accessibilityClassName.
 */
package unnamed;

public abstract class TestTagSemantics {
	public static final KProperty[] a = { new MutablePropertyReference1Impl(TestTagSemantics.class, "testTagsAsResourceId", "getTestTagsAsResourceId(Landroidx/compose/ui/semantics/SemanticsPropertyReceiver;)Z"),
			new MutablePropertyReference1Impl(TestTagSemantics.class, "accessibilityClassName", "getAccessibilityClassName(Landroidx/compose/ui/semantics/SemanticsPropertyReceiver;)Ljava/lang/String;") };

	public static final void a(SemanticsPropertyReceiver receiver) { AccessibilityKey key = Boxes.y; KProperty delegate = a[0]; receiver.b(key, Boolean.TRUE); }
}
