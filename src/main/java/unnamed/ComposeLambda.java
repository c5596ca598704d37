/*
 * Packs many small UI callbacks into one class: a constructor stores a kind code and up to three
 * captured objects, and invoke switches on that code, casts the captures back to their real types
 * and runs the matching body. Most bodies take a composer and an int of change flags, decide
 * whether the group must run, and then either emit content or skip to the group end. Other kinds
 * draw a stroked rounded border, forward a scroll delta, or move a drag handle. The fields are
 * final and set only by a constructor, so the kind chosen there decides which casts in invoke are
 * valid.
 */
package unnamed;

import kotlin.Unit;

// Shared lambda implementation: the kind value selects which body invoke runs.
public final class ComposeLambda implements CoroutineFunction
{
    /**
     * Selects the branch of invoke: values 0 to 18 each have a case, and any other value falls to
     * the default side-menu body.
     */
    public final byte kind;
    /**
     * The three capture slots hold different types for each kind. The slot a constructor fills
     * must match the cast the matching case performs, or invoke throws a ClassCastException.
     */
    public final Object firstCapture;
    public final Object thirdCapture;
    public final Object secondCapture;

    /**
     * Builds kind 1, the header surface. The header height state, the menu click callback and the
     * top bar padding state are handed on to the header content lambda.
     */
    public ComposeLambda(HeaderHeightState headerHeight, Callback onMenuClick, MutableValueState topBarPadding)
    {
        this.kind = 1;
        this.firstCapture = headerHeight;
        this.secondCapture = onMenuClick;
        this.thirdCapture = topBarPadding;
    }

    @Override
    public final Object invoke(Object obj, Object obj2)
    {
        // Each case reads its captures and then treats obj and obj2 as that kind's two call
        // arguments. Cases that end with break reach the shared Unit return after the switch.
        switch(this.kind)
        {
            case 0:
                MutableValueState abc = (MutableValueState) this.thirdCapture;
                SearchViewModel searchViewModel = (SearchViewModel) this.firstCapture;
                MainViewModel mainViewModel = (MainViewModel) this.secondCapture;
                UiComposer composer0 = (UiComposer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Flags 2 pass (0, false) here and flags 3 pass (1, true). The result chooses
                // between emitting content and skipping to the group end.
                if(composer0.shouldExecute(intValue & 1, (intValue & 3) != 2))
                {
                    // With no tab selected, an empty replace group is still started and ended, so
                    // both branches keep a group at this position.
                    SearchTab searchTab = (SearchTab) abc.getValue();
                    if(searchTab != null)
                    {
                        composer0.startReplaceGroup(1690944891);
                        // Fills the maximum size with the theme background colour and uses a
                        // remembered kind 4 lambda, holding the tab and both view models, as the
                        // surface content.
                        Surfaces.Surface(SizeModifiers.FILL_MAX_SIZE, null, ((ThemeHolder) composer0.consume(ThemeLocals.LOCAL_THEME)).colors.background, 0L, 0.0f, 0.0f, ComposableLambdas.remember(-1230478532, new ComposeLambda(searchTab, searchViewModel, mainViewModel, (byte)4), composer0), composer0, 12582918, 122);
                        composer0.endGroup(false);
                    }
                    else
                    {
                        // The empty group for the no-tab branch, under its own key.
                        composer0.startReplaceGroup(1691837660);
                        composer0.endGroup(false);
                    }
                }
                else
                {
                    composer0.skipToGroupEnd();
                }
                return Unit.INSTANCE;
                
            case 1:
                HeaderHeightState headerHeight = (HeaderHeightState)this.firstCapture;
                Callback onMenuClick = (Callback) this.secondCapture;
                MutableValueState topBarPadding = (MutableValueState) this.thirdCapture;
                UiComposer composer = (UiComposer) obj;
                int changed = ((Integer) obj2).intValue();
                if(composer.shouldExecute(changed & 1, (changed & 3) != 2))
                {
                    composer.startReplaceGroup(1254114116);
                    // Converts the window container size from pixels to dp using the current
                    // density. The header content gets that height minus 96, so 800 dp becomes
                    // 704.
                    float espH = ((ScreenDensity) composer.consume(CompositionLocals.LOCAL_DENSITY)).toDp((int) ((WindowSizeInfo) composer.consume(CompositionLocals.LOCAL_WINDOW_INFO)).containerSize());
                    composer.endGroup(false);
                    // Shape token 1 and colour token 37 are resolved through the composer, so they
                    // follow the values the composer currently provides.
                    Surfaces.Surface(null, ShapeTokens.resolve(1, composer), ColorTokens.resolve(37, composer), 0L, 0.0f, 0.0f, ComposableLambdas.remember(563642361, new HeaderContentLambda(espH - 96.0f + 0.0f, headerHeight, onMenuClick, topBarPadding), composer), composer, 12582912, 105);
                }
                else
                {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;

            case 2:
                t headerHeight2 = (t)this.thirdCapture;
                tm0 onQueryChange = (tm0) this.firstCapture;
                en0 onSearch = (en0) this.secondCapture;
                UiComposer composer2 = (UiComposer) obj;
                // Kind 2 ignores obj2 and forwards its captures to the license dialog, with the
                // fixed value 49 passed through updateChangedFlags.
                AboutComposables.LicenseDialog(headerHeight2, onQueryChange, onSearch, composer2, RuntimeHelpers.updateChangedFlags(49));
                return Unit.INSTANCE;

            case 3:
                UiModifier modifier = (UiModifier) this.firstCapture;
                MutableValueState onEvent = (MutableValueState) this.thirdCapture;
                ComposableContent recursiveInput = (ComposableContent) this.secondCapture;
                UiComposer composer3 = (UiComposer) obj;
                int changed3 = ((Integer) obj2).intValue();
                if(composer3.shouldExecute(changed3 & 1, (changed3 & 3) != 2))
                {
                    // The layout callback is created once per slot. The EMPTY marker means nothing
                    // has been remembered yet, so a new callback bound to the event state is
                    // stored and then reused on later recompositions.
                    Object tasks = composer3.rememberedValue();
                    SlotMarker screenWrapper = SlotMarkers.EMPTY;
                    if(tasks == screenWrapper)
                    {
                        tasks = new StateCallbackLambda(onEvent, (byte) 1);
                        composer3.updateRememberedValue(tasks);
                    }
                    UiModifier onViewEvent = LayoutHelpers.attachLayoutCallback(modifier, (Callback) tasks);
                    // A box measure policy with the default alignment, which measures the node
                    // emitted below.
                    BoxLayoutPolicy additionalCount = BoxLayouts.create(LayoutNodeKeys.DEFAULT_ALIGNMENT, true);
                    int addChar = Long.hashCode(composer3.compositeKeyHash);
                    LocalValueMap state = composer3.currentLocals();
                    UiModifier syncState = ModifierMaterializer.materialize(composer3, onViewEvent);
                    NodeFactories.COMPANION.getClass();
                    // Opens a layout node: while inserting, a fresh node is created; otherwise the
                    // existing node is reused. The setters that follow give it the measure policy,
                    // locals, key hash and modifier before any child content is emitted.
                    composer3.startNode();
                    if(composer3.inserting)
                    {
                        composer3.createNode(LayoutNodes.CONSTRUCTOR);
                    }
                    else
                    {
                        composer3.useNode();
                    }
                    RuntimeHelpers.setNodeValue(LayoutNodeKeys.SET_MEASURE_POLICY, composer3, additionalCount);
                    RuntimeHelpers.setNodeValue(LayoutNodeKeys.SET_LOCALS, composer3, state);
                    Integer stateHash = addChar;
                    RuntimeHelpers.setNodeValue(LayoutNodeKeys.SET_KEY_HASH, composer3, stateHash);
                    RuntimeHelpers.applyCompositeKeyHash(composer3);
                    RuntimeHelpers.setNodeValue(LayoutNodeKeys.SET_MODIFIER, composer3, syncState);
                    // The content is emitted inside the node, and endGroup(true) then closes the
                    // node opened by startNode.
                    recursiveInput.invoke(composer3, 0);
                    composer3.endGroup(true);
                }
                else
                {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;

            case 4:
                // Case 0 builds this kind with the four-argument constructor, so the tab sits in
                // the third slot and the view models in the first and second.
                SearchTab searchTab4 = (SearchTab) this.thirdCapture;
                SearchViewModel searchViewModel4 = (SearchViewModel) this.firstCapture;
                MainViewModel mainViewModel4 = (MainViewModel) this.secondCapture;
                UiComposer composer4 = (UiComposer) obj;
                int changed4 = ((Integer) obj2).intValue();
                if(composer4.shouldExecute(changed4 & 1, (changed4 & 3) != 2))
                {
                    // The action is rebuilt when either view model has changed or nothing has been
                    // remembered. The other two callbacks depend only on the search view model.
                    // Each rememberedValue call reads the next slot, so these three blocks must
                    // keep their order.
                    boolean state4 = composer4.changedInstance(searchViewModel4) | composer4.changed(mainViewModel4);
                    Object navigator = composer4.rememberedValue();
                    SlotMarker key4 = SlotMarkers.EMPTY;
                    if(state4 || navigator == key4)
                    {
                        navigator = new ActionLambda(searchViewModel4, mainViewModel4, (byte) 6);
                        composer4.updateRememberedValue(navigator);
                    }
                    Action repo = (Action) navigator;
                    boolean entryPoint = composer4.changedInstance(searchViewModel4);
                    Object availableEngines = composer4.rememberedValue();
                    if(entryPoint || availableEngines == key4)
                    {
                        availableEngines = new CallbackLambda(searchViewModel4, (byte) 0);
                        composer4.updateRememberedValue(availableEngines);
                    }
                    Callback mainViewModel5 = (Callback) availableEngines;
                    boolean provider = composer4.changedInstance(searchViewModel4);
                    Object onViewEvent4 = composer4.rememberedValue();
                    if(provider || onViewEvent4 == key4)
                    {
                        onViewEvent4 = new FunctionLambda(searchViewModel4, (byte) 6);
                        composer4.updateRememberedValue(onViewEvent4);
                    }
                    // Passes the tab and the three remembered callbacks to the tab content, with
                    // flags 0.
                    SearchScreens.SearchTabContent(searchTab4, repo, mainViewModel5, (CoroutineFunction) onViewEvent4, composer4, 0);
                }
                else
                {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;

            case 5:
                SearchTab searchTab5 = (SearchTab) this.thirdCapture;
                Action repo5 = (Action) this.firstCapture;
                PanelState mainViewModel6 = (PanelState) this.secondCapture;
                UiComposer composer5 = (UiComposer) obj;
                int changed5 = ((Integer) obj2).intValue();
                if(composer5.shouldExecute(changed5 & 1, (changed5 & 3) != 2))
                {
                    // Shows the tab list with the captured action and the panel state's current
                    // value. The values 48 and 24 are passed as fixed arguments.
                    SearchScreens.SearchTabList(searchTab5, true, repo5, null, false, mainViewModel6.currentValue(), composer5, 48, 24);
                }
                else
                {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;

            case 6:
                Bounds bounds = (Bounds) this.thirdCapture;
                RoundedCorners drawContext = (RoundedCorners) this.firstCapture;
                FillBrush underlineColor = (FillBrush) this.secondCapture;
                DrawingScope $this$drawWithContent = (DrawingScope) obj;
                float underlineStroke = ((Float) obj2).floatValue();
                // Empty bounds draw nothing.
                if(bounds.isEmpty())
                {
                    break;
                }
                
                // The stroke width is the requested width rounded up, clamped below at 0 and
                // capped at half the smaller side (also rounded up). A width of 3.2 in a 20x10 box
                // gives min(4, 5) = 4.
                float density = Math.min((float) Math.ceil(underlineStroke < 0.0f ? 0.0f : underlineStroke), (float) Math.ceil(bounds.getMinDimension() / 2.0f));
                if(density < 0.0f)
                {
                    density = 0.0f;
                }
                float radius = density / 2.0f;
                // Insets by half the stroke so the stroke stays inside the bounds. With bounds
                // 0,0,20,10 and width 4, the top-left becomes (2,2) and the size becomes 16x6.
                float x = bounds.left + radius;
                float y = bounds.top + radius;
                float scrollTop = bounds.right - bounds.left - density;
                float scrollRange = bounds.bottom - bounds.top - density;
                // Packs the float bits of x into the high 32 bits and y into the low 32 bits, the
                // offset form drawRoundedRect takes. The mask stops a negative y from setting the
                // high bits.
                long scrollBelowThreshold = (((long) Float.floatToRawIntBits(x)) << 32) | (((long) Float.floatToRawIntBits(y)) & 4294967295L);
                long scrollAboveThreshold = (((long) Float.floatToRawIntBits(scrollTop)) << 32) | (((long) Float.floatToRawIntBits(scrollRange)) & 4294967295L);
                // When twice the stroke exceeds the smaller side, a filled rounded rect is drawn
                // instead of a stroke. A 5-pixel side allows width ceil(2.5) = 3, and 6 > 5
                // selects this mode.
                boolean pillMode = density * 2.0f > bounds.getMinDimension();
                // The x corner radius is held in the high 32 bits of this long. The next branch
                // compares it with half the stroke.
                long state6 = drawContext.radius;
                StrokeStyle stroke6 = new StrokeStyle(density, 0.0f, 0, 0, 30);
                if(pillMode)
                {
                    DrawingScope.drawRoundedRect($this$drawWithContent, underlineColor, bounds.getTopLeft(), bounds.getSize(), state6, null, 240);
                }
                else if(Float.intBitsToFloat((int) (state6 >> 32)) < radius)
                {
                    // When the corner radius is below half the stroke, the rect is clipped with op
                    // 0 to the rectangle inset by the full stroke and then filled. The canvas is
                    // saved first and restored in finally, even if drawing throws.
                    float top6 = bounds.left + density;
                    float bottom = bounds.top + density;
                    float containerHeight = bounds.right - density;
                    float minContentHeight = bounds.bottom - density;
                    DrawingContext tray = $this$drawWithContent.getDrawingContext();
                    long size6 = tray.getSize();
                    tray.getCanvas().save();
                    try
                    {
                        ((ClipTransform) tray.transform).clipRect(top6, bottom, containerHeight, minContentHeight, 0);
                        DrawingScope.drawRoundedRect($this$drawWithContent, underlineColor, bounds.getTopLeft(), bounds.getSize(), state6, null, 240);
                    }
                    finally
                    {
                        Strings.restore(tray, size6);
                    }
                }
                else
                {
                    // Otherwise strokes the inset rectangle, with the corner radii passed through
                    // CornerRadii.shrink by half the stroke.
                    DrawingScope.drawRoundedRect($this$drawWithContent, underlineColor, scrollBelowThreshold, scrollAboveThreshold, CornerRadii.shrink(radius, state6), stroke6, 208);
                    break;
                }
                break;
            case 7:
                
                UiModifier modifier7 = (UiModifier) this.thirdCapture;
                Appearance logger = (Appearance) this.firstCapture;
                ComposableContent content7 = (ComposableContent) this.secondCapture;
                UiComposer composer7 = (UiComposer) obj;
                // Kind 7 ignores obj2 and forwards the modifier, appearance and content to
                // Container, with the fixed flags 3073.
                Containers.Container(modifier7, logger, content7, composer7, RuntimeHelpers.updateChangedFlags(3073));
                break;
                
            case 8:
                
                SideMenu screens = (SideMenu) this.thirdCapture;
                SideMenuState sideMenuState = (SideMenuState) this.firstCapture;
                ComposableContent content8 = (ComposableContent) this.secondCapture;
                UiComposer modifier8 = (UiComposer) obj;
                // Forwards the menu state and content to the menu's own Content, with the fixed
                // flags 521.
                screens.Content(sideMenuState, content8, modifier8, RuntimeHelpers.updateChangedFlags(521));
                break;
                
            case 9:
                
                String title9 = (String) this.thirdCapture;
                UiModifier modifier9 = (UiModifier) this.firstCapture;
                String content10 = (String) this.secondCapture;
                
                UiComposer composer11 = (UiComposer) obj;
                // Kinds 9, 10, 11, 13, 14, 15 and 18 each forward their three captures and the
                // composer, with the fixed flag 1.
                InfoRows.InfoRow(title9, modifier9, content10, composer11, RuntimeHelpers.updateChangedFlags(1));
                break;
                
            case 10:
                
                String url10 = (String) this.thirdCapture;
                Action onDismiss = (Action) this.firstCapture;
                UiModifier content11 = (UiModifier) this.secondCapture;
                
                UiComposer previewTheme11 = (UiComposer) obj;
                SearchScreens.LinkRow(url10, onDismiss, content11, previewTheme11, RuntimeHelpers.updateChangedFlags(1));
                break;
                
            case 11:
                
                String theme12 = (String) this.thirdCapture;
                en0 localizationManager = (en0) this.firstCapture;
                Modifier iSharedPreferencesHelper12 = (Modifier) this.secondCapture;
                
                UiComposer themeViewModel12 = (UiComposer) obj;
                AboutComposables.LanguageSelector(theme12, localizationManager, iSharedPreferencesHelper12, themeViewModel12, RuntimeHelpers.updateChangedFlags(1));
                break;
                
            case 12:
                
                FloatHolder height13 = (FloatHolder) this.thirdCapture;
                ScrollHandler nestedScrollConnection = (ScrollHandler) this.firstCapture;
                ScrollSession targetValue13 = (ScrollSession) this.secondCapture;
                
                // Kind 12 takes the new float value in obj. The difference from the stored value
                // is converted to an offset, dispatched as a scroll, and the consumed amount is
                // added back. With a stored 10 and a new 25, 15 is dispatched; if 12 is consumed,
                // the value becomes 22.
                float it13 = ((Float) obj).floatValue();
                long stringResource13 = nestedScrollConnection.toOffset(nestedScrollConnection.reverseIfNeeded(it13 - height13.value));
                ScrollHandler iSharedPreferencesHelper13 = targetValue13.handler;
                long toSearchBarTransform13 = iSharedPreferencesHelper13.dispatchScroll(iSharedPreferencesHelper13.scrollScope, stringResource13, 1);
                float intOffset13 = nestedScrollConnection.reverseIfNeeded(nestedScrollConnection.toFloat(toSearchBarTransform13));
                height13.value += intOffset13;
                break;
                
            case 13:
                
                Theme theme14 = (Theme) this.thirdCapture;
                en0 localizationManager14 = (en0) this.firstCapture;
                Modifier iSharedPreferencesHelper14 = (Modifier) this.secondCapture;
                
                UiComposer themeViewModel14 = (UiComposer) obj;
                AboutComposables.SearchBarPositionSelector(theme14, localizationManager14, iSharedPreferencesHelper14, themeViewModel14, RuntimeHelpers.updateChangedFlags(1));
                break;
                
            case 14:
                
                String title15 = (String) this.thirdCapture;
                Callback content15 = (Callback) this.firstCapture;
                Callback activityResult15 = (Callback) this.secondCapture;
                
                UiComposer themeViewModel15 = (UiComposer) obj;
                Dialogs.ConfirmDialog(title15, content15, activityResult15, themeViewModel15, RuntimeHelpers.updateChangedFlags(1));
                break;
                
            case 15:
                
                PaddingSpec paddingValues16 = (PaddingSpec) this.thirdCapture;
                UiModifier content16 = (UiModifier) this.firstCapture;
                ComposableContent mainViewModel16 = (ComposableContent) this.secondCapture;
                
                UiComposer targetItem16 = (UiComposer) obj;
                PaddedBoxes.PaddedBox(paddingValues16, content16, mainViewModel16, targetItem16, RuntimeHelpers.updateChangedFlags(1));
                break;
                
            case 16:
                
                OffsetRef appState17 = (OffsetRef) this.thirdCapture;
                PoolHolder event17 = (PoolHolder) this.firstCapture;
                OffsetRef label17 = (OffsetRef) this.secondCapture;
                
                PointerChange context17 = (PointerChange) obj;
                PointerOffset extrasWriter17 = (PointerOffset) obj2;
                // Adds the drag delta to the accumulated offset and stores the sum, then adds the
                // base offset to get the cursor handle position.
                long preTransform17 = appState17.value = PointerOffset.plus(appState17.value, extrasWriter17.packed);
                long pathTransform17 = PointerOffset.plus(label17.value, preTransform17);
                event17.updateHandle(HandleType.Cursor, pathTransform17);
                // When the drag is handled, the pointer change is consumed, and the feedback
                // object, if set, performs with 9.
                if(event17.handleDrag(event17.currentPosition()))
                {
                    context17.consume();
                    ProgressFlag progressFlag17 = event17.feedback;
                    if(progressFlag17 != null) ((Checkpoint) progressFlag17).perform(9);
                }
                return Unit.INSTANCE;

            case 17:
                SaveableHolder kHelper18 = (SaveableHolder) this.thirdCapture;
                Object[] args18 = (Object[]) this.firstCapture;
                Callback content18 = (Callback) this.secondCapture;

                UiComposer composer18 = (UiComposer) obj;
                // Kind 17 provides the saveable holder for the given args around content, with the
                // fixed flags 513.
                kHelper18.Provide(args18, content18, composer18, RuntimeHelpers.updateChangedFlags(513));
                break;

            case 18:
                FavoriteTabList favoriteTabs19 = (FavoriteTabList) this.thirdCapture;
                Callback onNavigate19 = (Callback) this.firstCapture;
                UiModifier onTabClick19 = (UiModifier) this.secondCapture;

                UiComposer manager19 = (UiComposer) obj;
                LayoutHelpers.FavoriteTabs(favoriteTabs19, onNavigate19, onTabClick19, manager19, RuntimeHelpers.updateChangedFlags(1));
                break;

            default:
                SideMenuController state2 = (SideMenuController) this.thirdCapture;
                SideMenu screens2 = (SideMenu) this.firstCapture;
                ComposableContent content2 = (ComposableContent) this.secondCapture;
                UiComposer composer6 = (UiComposer) obj;
                int changed6 = ((Integer) obj2).intValue();
                // Default kind: two coroutine functions bound to the controller are remembered,
                // rebuilt only when the controller instance changes, and each registered against
                // the menu state before the menu content is shown.
                if(composer6.shouldExecute(changed6 & 1, (changed6 & 3) != 2))
                {
                    SideMenuState menuState = state2.menuState;
                    boolean scope = composer6.changedInstance(state2);
                    Object onSwipeProgress = composer6.rememberedValue();
                    SlotMarker filteredResults = SlotMarkers.EMPTY;
                    if(scope || onSwipeProgress == filteredResults)
                    {
                        onSwipeProgress = CoroutineFunction.of(new StateSyncTask(state2, (byte)0));
                        composer6.updateRememberedValue(onSwipeProgress);
                    }
                    CoroutineFunction repo2 = (CoroutineFunction) onSwipeProgress;
                    Class searchViewModel2 = SideMenuState.TYPE;
                    AboutComposables.rememberCallbackWithOne(repo2, composer6, menuState);
                    boolean intent2 = composer6.changedInstance(state2);
                    Object selectedFilterIndex = composer6.rememberedValue();
                    if(intent2 || selectedFilterIndex == filteredResults)
                    {
                        selectedFilterIndex = CoroutineFunction.of(new StateSyncTask(state2, (byte)1));
                        composer6.updateRememberedValue(selectedFilterIndex);
                    }
                    CoroutineFunction onBack2 = (CoroutineFunction) selectedFilterIndex;
                    AboutComposables.rememberCallbackWithOne(onBack2, composer6, menuState);
                    // Break leads to the shared return after the switch; the skip path below
                    // returns directly.
                    screens2.Content(menuState, content2, composer6, 520);
                    
                    break;
                }
                composer6.skipToGroupEnd();
                return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds kind 6, the border drawing lambda, storing the bounds, corners and brush.
     */
    public ComposeLambda(BorderNode dr, Bounds bounds, RoundedCorners drawContext, FillBrush underlineColor)
    {
        this.kind = 6;
        this.thirdCapture = bounds;
        this.firstCapture = drawContext;
        this.secondCapture = underlineColor;
    }

    public ComposeLambda(UiModifier modifier, MutableValueState onEvent, ComposableContent recursiveInput)
    {
        this.kind = 3;
        this.firstCapture = modifier;
        this.thirdCapture = onEvent;
        this.secondCapture = recursiveInput;
    }

    /**
     * Constructor for the remaining kinds: element goes to the third slot, nodeData to the first
     * and lambda to the second, matching the reads each case makes.
     */
    public ComposeLambda(Object element, Object nodeData, Object lambda, byte kind)
    {
        this.kind = kind;
        this.thirdCapture = element;
        this.firstCapture = nodeData;
        this.secondCapture = lambda;
    }

    // The int argument is not used.
    public ComposeLambda(Object repo, Object operation, Object state, int mask, byte kind)
    {
        // Uses the same slot order as the four-argument constructor.
        this.kind = kind;
        this.thirdCapture = repo;
        this.firstCapture = operation;
        this.secondCapture = state;
    }
}
