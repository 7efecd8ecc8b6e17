/*
 * Builds the "mine" tab. MineTabScreen gives AGMyAccountScreen a full-size modifier, a content
 * slot and a list-builder callback. The content slot is drawn by ComposeMineTabContent: a profile
 * card, an export card and an invite banner. The callback appends one lazy item, drawn by
 * ComposePrefsAndExportsSection: preference toggles and recent exports. Every composable takes the
 * composer and an Int of per-argument change flags, runs its body only when shouldExecute allows,
 * and otherwise calls skipToGroupEnd. Click and toggle handlers live in remembered slots, read in
 * call order. Each node opened with startReusableNode must be closed by a matching endNode,
 * innermost first.
 */
package unnamed

import androidx.fragment.app.FragmentActivity
import com.norbelia.idiom.solitaire.model.ExportArtifact
import com.norbelia.idiom.solitaire.model.UserPreferences
import com.norbelia.total.activity.ui.screen.AGMyAccountScreenKt
import com.norbelia.total.utils.AGPageUtils
import com.norbelia.total.utils.AGShareUtils
import com.norbelia.total.utils.AGVipUtils
import com.kongzue.dialogx.dialogs.MessageDialog

/**
 * Account screen of the "mine" tab; the preferences and exports section is appended
 * to the account list as an extra item.
 */
@Suppress("UNCHECKED_CAST")
fun MineTabScreen(
    fragment: FragmentActivity,
    uiState: IdiomUiState,
    viewModel: IdiomViewModel,
    composerRef: UiComposer,
    changed: Int,
) {
    // dirty starts as the caller's flags. For each argument slot the caller left empty, it gains 4
    // when the argument differs from the last pass and 2 when it is the same. Slots the caller
    // already filled are kept as they are.
    var dirty = changed
    val composer = composerRef.startRestartGroup(568648886)
    // Slot 0x6 (values 2 and 4) belongs to fragment, which is always compared by instance here.
    // With changed = 0 and a new fragment instance, dirty becomes 4.
    if ((changed and 6) == 0) {
        dirty = (if (composer.changedInstance(fragment)) 4 else 2) or changed
    }
    // Slot 0x30 (values 16 and 32) belongs to uiState. When the caller sets bit 0x40, uiState is
    // compared with changedInstance instead of changed. With changed = 0,
    // composer.changed(uiState) decides between 32 and 16.
    if ((changed and 0x30) == 0) {
        val uiStateChanged =
            if ((changed and 0x40) == 0) composer.changed(uiState) else composer.changedInstance(uiState)
        dirty = dirty or if (uiStateChanged) 32 else 16
    }
    // Slot 0x180 (values 128 and 256) belongs to viewModel, and bit 0x200 picks changedInstance in
    // the same way. An unchanged viewModel adds 128.
    if ((changed and 0x180) == 0) {
        val viewModelChanged =
            if ((changed and 0x200) == 0) composer.changed(viewModel) else composer.changedInstance(viewModel)
        dirty = dirty or if (viewModelChanged) 256 else 128
    }
    // Mask 0x93 keeps bit 0 and the "same" bits 2, 16 and 128 of the three slots. The first
    // argument is false only when all three are unchanged and bit 0 is clear: dirty = 146 gives
    // 146, which is false. If fragment changed, dirty = 4 + 16 + 128 = 148, and 148 and 0x93 =
    // 144, which is true.
    if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        // Tracing is bracketed by the same check at start and end. The key 568648886 matches the
        // startRestartGroup key above, so trace events line up with this group.
        if (TraceHooks.isTraceInProgress()) {
            TraceHooks.traceEventStart(
                568648886,
                dirty,
                -1,
                "com.norbelia.idiom.solitaire.ui.screens.MineTabScreen (MineTabScreen.kt:60)",
            )
        }
        // The account screen fills all available space; the zero and mask arguments leave the fill
        // fraction at its default.
        val screenModifier = SizeHelpers.fillMaxSizeDefault(UiModifier.Companion, 0f, 1, null)
        // The content slot is remembered under key -1084936436, the key ComposeMineTabContent
        // traces with. It forwards fragment, uiState and viewModel, so that function sees the same
        // values this call received.
        val screenContent = ComposableLambdas.rememberLambda(
            -1084936436,
            true,
            Callback2<UiComposer, Int, UnitValue> { contentComposer, contentChanged ->
                ComposeMineTabContent(fragment, uiState, viewModel, contentComposer, contentChanged)
            },
            composer,
            54,
        )
        // extensionChanged is true in four cases. uiState's slot reads exactly 32, or bit 0x40
        // asked for an instance check that finds a new object. viewModel's slot reads 256, or the
        // 0x200 instance check fires. Or fragment is a different instance. If dirty's uiState bits
        // are 16 and nothing else changed, the first term is false.
        val extensionChanged =
            ((dirty and 0x70) == 32 || (dirty and 0x40) != 0 && composer.changedInstance(uiState)) or
                ((dirty and 0x380) == 256 || (dirty and 0x200) != 0 && composer.changedInstance(viewModel)) or
                composer.changedInstance(fragment)
        // rememberedValue returns whatever this slot held after the previous pass, or the empty
        // sentinel on the first composition. Slots are matched by call order, so this read must
        // stay in the same position relative to other remembered reads.
        var extensionBuilder = composer.rememberedValue()
        // The builder captures uiState, viewModel and fragment. Reusing an old builder after any
        // of them changed would draw the appended item from stale values, so it is rebuilt then,
        // or when nothing has been stored yet.
        if (extensionChanged || extensionBuilder === UiComposer.Companion.empty()) {
            // Each time the account list is built, this callback adds the preferences-and-exports
            // item through addPrefsAndExportsTab.
            extensionBuilder = Callback1<LazyListBuilder, UnitValue> { builder ->
                addPrefsAndExportsTab(uiState, viewModel, fragment, builder)
            }
            // Storing the builder lets the next pass return it unchanged when none of its captured
            // values changed.
            composer.updateRememberedValue(extensionBuilder)
        }
        // AGMyAccountScreen receives the full-size modifier, the content slot and the extension
        // builder. The cast is unchecked because rememberedValue returns an untyped object; it
        // holds only because this slot is written with a Callback1 and nothing else.
        AGMyAccountScreenKt.AGMyAccountScreen(
            screenModifier,
            null,
            null,
            null,
            null,
            null,
            screenContent,
            extensionBuilder as Callback1<LazyListBuilder, UnitValue>,
            false,
            null,
            composer,
            1572870,
            830,
        )
        // This closes the trace event opened at the top of the body when tracing is active.
        if (TraceHooks.isTraceInProgress()) {
            TraceHooks.traceEventEnd()
        }
    } else {
        // When the body is skipped, nothing is emitted again and the output of the previous pass
        // stays in place.
        composer.skipToGroupEnd()
    }
    // When endRestartGroup hands back a scope, that scope gets a lambda that calls MineTabScreen
    // again with the same arguments and changed or 1. Bit 0 then set makes dirty and 0x93 unable
    // to equal 146, so a restarted call always runs its body. The lambda ignores its own Int
    // argument.
    composer.endRestartGroup()?.updateScope(
        Callback2<UiComposer, Int, UnitValue> { nextComposer, _ ->
            MineTabScreen(fragment, uiState, viewModel, nextComposer, ChangedFlags.update(changed or 1))
            // The restart lambda must return UnitValue.INSTANCE to satisfy the Callback2 result
            // type.
            UnitValue.INSTANCE
        },
    )
}

/**
 * Draws the mine-tab column: full width, padded 16dp horizontally and 8dp vertically, with 10dp
 * gaps. It holds the profile card, the export card and the invite banner, in that order. It has no
 * restart group and computes no per-argument flags; it reads only bits 0 and 1 of changed. It
 * returns UnitValue.INSTANCE on both paths so it can serve as the result of the content-slot
 * Callback2.
 */
@Suppress("UNCHECKED_CAST")
private fun ComposeMineTabContent(
    fragment: FragmentActivity,
    uiState: IdiomUiState,
    viewModel: IdiomViewModel,
    composer: UiComposer,
    changed: Int,
): UnitValue {
    // The body may be skipped only when changed and 3 equals 2. With changed = 2 the first
    // argument is false; with changed = 3 it is true and the body runs.
    if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
        if (TraceHooks.isTraceInProgress()) {
            TraceHooks.traceEventStart(
                -1084936436,
                changed,
                -1,
                "com.norbelia.idiom.solitaire.ui.screens.MineTabScreen.<anonymous> (MineTabScreen.kt:64)",
            )
        }
        val modifierBase = UiModifier.Companion
        // fillMaxWidth is applied before the padding, so the column spans the whole width and the
        // 16dp/8dp inset sits inside it.
        val contentModifier = PaddingHelpers.paddingHorizontalVertical(
            SizeHelpers.fillMaxWidthDefault(modifierBase, 0f, 1, null),
            DpUnits.dp(16f),
            DpUnits.dp(8f),
        )
        // Children of the column are spaced 10dp apart and aligned to the start edge.
        val contentMeasurePolicy = ColumnLayout.columnMeasurePolicy(
            Arrangements.INSTANCE.spacedBy(DpUnits.dp(10f)),
            Alignments.Companion.startAlignment(),
            composer,
            6,
        )
        // The composite key hash of the current position is stored on the new node through
        // setKeyHash below.
        val contentGroupId = ComposeInternals.currentCompositeKeyHash(composer, 0).hashCode()
        val contentCompositionLocalMap = composer.currentLocals()
        val contentMeasureModifier = ModifierMaterializer.materialize(composer, contentModifier)
        val contentUpdaterFactory = UiNodeFactory.Companion
        val contentApplierFactory = contentUpdaterFactory.nodeConstructor()
        // The applier is checked before any node is created or reused, and invalidApplier is
        // called when none is attached.
        if (composer.applier() == null) {
            ComposeInternals.invalidApplier()
        }
        // This opens the column node; it is closed by the endNode after the invite banner, and
        // everything emitted in between becomes its child.
        composer.startReusableNode()
        // A node is created on the first composition (isInserting) and reused on later passes.
        if (composer.isInserting()) composer.createNode(contentApplierFactory) else composer.useNode()
        // The NodeUpdater.set calls push the measure policy, the composition locals, the key hash
        // and the modifier onto the node. reconcile runs between the key hash and the modifier,
        // and this order is kept identical in every layout block of the file.
        val contentUpdater = NodeUpdater.of(composer)
        NodeUpdater.set(contentUpdater, contentMeasurePolicy, contentUpdaterFactory.setMeasurePolicy())
        NodeUpdater.set(contentUpdater, contentCompositionLocalMap, contentUpdaterFactory.setLocals())
        NodeUpdater.set(contentUpdater, contentGroupId, contentUpdaterFactory.setKeyHash())
        NodeUpdater.reconcile(contentUpdater, contentUpdaterFactory.keyHashReconciler())
        NodeUpdater.set(contentUpdater, contentMeasureModifier, contentUpdaterFactory.setModifier())
        // The profile card uses 16dp corners, the palette's card color and a 1dp border in the
        // palette's border color; the export card below repeats this styling.
        val profileCardShape = Shapes.roundedCorner(DpUnits.dp(16f))
        val cardColorDefaults = CardColorDefaults.INSTANCE
        val palette = IdiomPalette.INSTANCE
        // Only the container color comes from the palette; the three 0L colors are passed as zero
        // and the trailing ints select the defaults for the rest.
        val profileCardColors =
            cardColorDefaults.cardColors(palette.cardColor(composer, 6), 0L, 0L, 0L, composer, 24576, 14)
        val profileCardBorder = Borders.stroke(DpUnits.dp(1f), palette.borderColor(composer, 6))
        // The card body is remembered under key 883690020, the key ComposeProfileCard traces with,
        // and forwards only uiState.
        Cards.card(
            SizeHelpers.fillMaxWidthDefault(modifierBase, 0f, 1, null),
            profileCardShape,
            profileCardColors,
            null,
            profileCardBorder,
            ComposableLambdas.rememberLambda(
                883690020,
                true,
                Callback3<ColumnContentScope, UiComposer, Int, UnitValue> { cardScope, cardComposer, cardChanged ->
                    ComposeProfileCard(uiState, cardScope, cardComposer, cardChanged)
                },
                composer,
                54,
            ),
            composer,
            196614,
            8,
        )
        // The export card builds its own shape, colors and border with the same values instead of
        // sharing the profile card's objects.
        val exportCardShape = Shapes.roundedCorner(DpUnits.dp(16f))
        val exportCardColors =
            cardColorDefaults.cardColors(palette.cardColor(composer, 6), 0L, 0L, 0L, composer, 24576, 14)
        val exportCardBorder = Borders.stroke(DpUnits.dp(1f), palette.borderColor(composer, 6))
        // The export card body forwards viewModel and fragment, which ComposeExportCard needs for
        // its export button.
        Cards.card(
            SizeHelpers.fillMaxWidthDefault(modifierBase, 0f, 1, null),
            exportCardShape,
            exportCardColors,
            null,
            exportCardBorder,
            ComposableLambdas.rememberLambda(
                -384136051,
                true,
                Callback3<ColumnContentScope, UiComposer, Int, UnitValue> { cardScope, cardComposer, cardChanged ->
                    ComposeExportCard(viewModel, fragment, cardScope, cardComposer, cardChanged)
                },
                composer,
                54,
            ),
            composer,
            196614,
            8,
        )
        // The invite banner is a full-width surface in the palette's highlight color with a 1dp
        // highlight border and 16dp corners.
        val inviteShape = Shapes.roundedCorner(DpUnits.dp(16f))
        val inviteColor = palette.highlightColor(composer, 6)
        val inviteBorder = Borders.stroke(DpUnits.dp(1f), palette.highlightBorderColor(composer, 6))
        val inviteModifier = SizeHelpers.fillMaxWidthDefault(modifierBase, 0f, 1, null)
        // The invite handler captures only fragment, so it is rebuilt only when a different
        // fragment instance arrives.
        val inviteChanged = composer.changedInstance(fragment)
        // This remembered slot is read after the two card bodies; moving it before another
        // remembered read would hand it that read's stored object.
        var inviteClickHandler = composer.rememberedValue()
        if (inviteChanged || inviteClickHandler === UiComposer.Companion.empty()) {
            inviteClickHandler = Callback0<UnitValue> { openInviteFriends(fragment) }
            composer.updateRememberedValue(inviteClickHandler)
        }
        // The whole surface is clickable. Its content comes from MineTabSingletons.inviteContent,
        // a shared instance that is not rebuilt on each pass.
        Surfaces.surface(
            Clicks.clickableDefault(
                inviteModifier,
                false,
                null,
                null,
                null,
                inviteClickHandler as Callback0<UnitValue>,
                15,
                null,
            ),
            inviteShape,
            inviteColor,
            0L,
            0f,
            0f,
            inviteBorder,
            MineTabSingletons.Companion.inviteContent(),
            composer,
            12582912,
            56,
        )
        // This closes the column opened before the profile card.
        composer.endNode()
        if (TraceHooks.isTraceInProgress()) {
            TraceHooks.traceEventEnd()
        }
    } else {
        // Skipping leaves the column and all three children exactly as emitted last time.
        composer.skipToGroupEnd()
    }
    // Both branches return UnitValue.INSTANCE, the value the remembered Callback2 hands back.
    return UnitValue.INSTANCE
}

/**
 * Fills the profile card with a column padded 14dp with 10dp gaps. The column holds a header row,
 * with the profile title taking the spare width and a rank badge at the end. Below it come a row
 * of four KPI tiles spread with spaceBetween and a one-line stats summary. Every figure is read
 * from uiState.summary or uiState.levels on each pass. The body may be skipped only when
 * changed and 0x11 equals 16, meaning bit 4 is set and bit 0 is clear.
 */
private fun ComposeProfileCard(
    uiState: IdiomUiState,
    columnScope: ColumnContentScope,
    composer: UiComposer,
    changed: Int,
): UnitValue {
    // With changed = 16 the first argument is false; with changed = 17, since bit 0 is set, it is
    // true and the card is redrawn.
    if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
        if (TraceHooks.isTraceInProgress()) {
            TraceHooks.traceEventStart(
                883690020,
                changed,
                -1,
                "com.norbelia.idiom.solitaire.ui.screens.MineTabScreen.<anonymous>.<anonymous>.<anonymous> (MineTabScreen.kt:77)",
            )
        }
        val modifierBase = UiModifier.Companion
        // The padding is applied to the bare modifier, so the column wraps its content inside the
        // card rather than forcing full width.
        val profileModifier = PaddingHelpers.paddingAll(modifierBase, DpUnits.dp(14f))
        val arrangements = Arrangements.INSTANCE
        val profileSpacing = arrangements.spacedBy(DpUnits.dp(10f))
        val alignments = Alignments.Companion
        val profileMeasurePolicy =
            ColumnLayout.columnMeasurePolicy(profileSpacing, alignments.startAlignment(), composer, 6)
        // Each nested layout below reads its own composite key hash at its position, so the values
        // differ between the profile column, the header row and the KPI row.
        val profileGroupId = ComposeInternals.currentCompositeKeyHash(composer, 0).hashCode()
        val profileCompositionLocalMap = composer.currentLocals()
        val profileMeasureModifier = ModifierMaterializer.materialize(composer, profileModifier)
        val profileUpdaterFactory = UiNodeFactory.Companion
        val profileApplierFactory = profileUpdaterFactory.nodeConstructor()
        if (composer.applier() == null) {
            ComposeInternals.invalidApplier()
        }
        // This opens the profile column node, closed by the last endNode in this branch. The
        // header row, the KPI row and the summary text all become its children.
        composer.startReusableNode()
        if (composer.isInserting()) composer.createNode(profileApplierFactory) else composer.useNode()
        val profileUpdater = NodeUpdater.of(composer)
        NodeUpdater.set(profileUpdater, profileMeasurePolicy, profileUpdaterFactory.setMeasurePolicy())
        NodeUpdater.set(profileUpdater, profileCompositionLocalMap, profileUpdaterFactory.setLocals())
        NodeUpdater.set(profileUpdater, profileGroupId, profileUpdaterFactory.setKeyHash())
        NodeUpdater.reconcile(profileUpdater, profileUpdaterFactory.keyHashReconciler())
        NodeUpdater.set(profileUpdater, profileMeasureModifier, profileUpdaterFactory.setModifier())
        // The header row spans the full width, starts at the start edge and centers its children
        // vertically.
        val headerModifier = SizeHelpers.fillMaxWidthDefault(modifierBase, 0f, 1, null)
        val headerAlignment = alignments.centerVertically()
        val headerMeasurePolicy =
            RowLayout.rowMeasurePolicy(arrangements.startArrangement(), headerAlignment, composer, 48)
        val headerGroupId = ComposeInternals.currentCompositeKeyHash(composer, 0).hashCode()
        val headerCompositionLocalMap = composer.currentLocals()
        val headerMeasureModifier = ModifierMaterializer.materialize(composer, headerModifier)
        val headerApplierFactory = profileUpdaterFactory.nodeConstructor()
        if (composer.applier() == null) {
            ComposeInternals.invalidApplier()
        }
        // This opens the header row inside the profile column; the endNode right after the badge
        // closes it.
        composer.startReusableNode()
        if (composer.isInserting()) composer.createNode(headerApplierFactory) else composer.useNode()
        val headerUpdater = NodeUpdater.of(composer)
        NodeUpdater.set(headerUpdater, headerMeasurePolicy, profileUpdaterFactory.setMeasurePolicy())
        NodeUpdater.set(headerUpdater, headerCompositionLocalMap, profileUpdaterFactory.setLocals())
        NodeUpdater.set(headerUpdater, headerGroupId, profileUpdaterFactory.setKeyHash())
        NodeUpdater.reconcile(headerUpdater, profileUpdaterFactory.keyHashReconciler())
        NodeUpdater.set(headerUpdater, headerMeasureModifier, profileUpdaterFactory.setModifier())
        val rowScope = RowScopeObject.INSTANCE
        // The title string is resolved from StringIds.profileTitle on every pass, so it follows
        // the current locale.
        val profileTitle = StringResources.string(StringIds.profileTitle, composer, 0)
        val theme = ThemeAccess.INSTANCE
        val profileTitleStyle = theme.typography(composer, 6).titleStyle()
        val profileTitleWeight = FontWeights.Companion.strong()
        val profileTitleColor = theme.colorScheme(composer, 6).primaryTextColor()
        // Weight 1f on the title makes it take all width the badge does not need, which pushes the
        // badge to the row's end.
        TextViews.text(
            profileTitle,
            RowWeights.weightDefault(rowScope, modifierBase, 1f, false, 2, null),
            profileTitleColor,
            null,
            0L,
            null,
            profileTitleWeight,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            profileTitleStyle,
            composer,
            1572864,
            0,
            131000,
        )
        // The rank badge is a surface with 10dp corners in the highlight color. Its content is
        // remembered under key -533247729, the key ComposeRankBadge traces with, and forwards
        // uiState.
        Surfaces.surface(
            null,
            Shapes.roundedCorner(DpUnits.dp(10f)),
            IdiomPalette.INSTANCE.highlightColor(composer, 6),
            0L,
            0f,
            0f,
            null,
            ComposableLambdas.rememberLambda(
                -533247729,
                true,
                Callback2<UiComposer, Int, UnitValue> { badgeComposer, badgeChanged ->
                    ComposeRankBadge(uiState, badgeComposer, badgeChanged)
                },
                composer,
                54,
            ),
            composer,
            12582912,
            121,
        )
        // This closes the header row, so the KPI row that follows is a sibling inside the profile
        // column rather than part of the header.
        composer.endNode()
        // spaceBetween places the first tile at the start, the last at the end and spreads the
        // space between them. Children are aligned to the top.
        val kpiRowModifier = SizeHelpers.fillMaxWidthDefault(modifierBase, 0f, 1, null)
        val kpiRowMeasurePolicy =
            RowLayout.rowMeasurePolicy(arrangements.spaceBetween(), alignments.topAlignment(), composer, 6)
        val kpiRowGroupId = ComposeInternals.currentCompositeKeyHash(composer, 0).hashCode()
        val kpiRowCompositionLocalMap = composer.currentLocals()
        val kpiRowMeasureModifier = ModifierMaterializer.materialize(composer, kpiRowModifier)
        val kpiRowApplierFactory = profileUpdaterFactory.nodeConstructor()
        if (composer.applier() == null) {
            ComposeInternals.invalidApplier()
        }
        // This opens the KPI row; its endNode comes after the fourth tile.
        composer.startReusableNode()
        if (composer.isInserting()) composer.createNode(kpiRowApplierFactory) else composer.useNode()
        val kpiRowUpdater = NodeUpdater.of(composer)
        NodeUpdater.set(kpiRowUpdater, kpiRowMeasurePolicy, profileUpdaterFactory.setMeasurePolicy())
        NodeUpdater.set(kpiRowUpdater, kpiRowCompositionLocalMap, profileUpdaterFactory.setLocals())
        NodeUpdater.set(kpiRowUpdater, kpiRowGroupId, profileUpdaterFactory.setKeyHash())
        NodeUpdater.reconcile(kpiRowUpdater, profileUpdaterFactory.keyHashReconciler())
        NodeUpdater.set(kpiRowUpdater, kpiRowMeasureModifier, profileUpdaterFactory.setModifier())
        // The levels tile shows completed over total: 12 completed levels out of a list of 40
        // gives "12/40". Each tile receives changed = 0, so it compares value and label itself.
        ScholarKpiTile(
            uiState.summary.totalLevelsCompleted.toString() + "/" + uiState.levels.size,
            StringResources.string(StringIds.levelsLabel, composer, 0),
            composer,
            0,
        )
        // The endless high score is shown as its plain decimal string, for example 1850 becomes
        // "1850".
        ScholarKpiTile(
            uiState.summary.endlessHighScore.toString(),
            StringResources.string(StringIds.endlessHighScoreLabel, composer, 0),
            composer,
            0,
        )
        // The learned tile shows totalLearnedCount, the same figure the stats summary below
        // repeats.
        ScholarKpiTile(
            uiState.summary.totalLearnedCount.toString(),
            StringResources.string(StringIds.learnedLabel, composer, 0),
            composer,
            0,
        )
        // The favorites tile shows favoriteCount, also repeated in the summary.
        ScholarKpiTile(
            uiState.summary.favoriteCount.toString(),
            StringResources.string(StringIds.favoritesLabel, composer, 0),
            composer,
            0,
        )
        // This closes the KPI row; the summary text below goes back into the profile column.
        composer.endNode()
        // The format arguments are passed in the order coins, favoriteCount, totalLearnedCount,
        // and the resource's placeholders must take them in that order. For example, coins 350,
        // favorites 8 and learned 120 are passed as (350, 8, 120).
        val statsSummary = StringResources.formattedString(
            StringIds.statsSummary,
            arrayOf<Any>(
                uiState.summary.coins,
                uiState.summary.favoriteCount,
                uiState.summary.totalLearnedCount,
            ),
            composer,
            0,
        )
        // The summary uses the caption style in the secondary text color, so it reads as a
        // footnote under the tiles.
        val statsSummaryStyle = theme.typography(composer, 6).captionStyle()
        TextViews.text(
            statsSummary,
            null,
            theme.colorScheme(composer, 6).secondaryTextColor(),
            null,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            statsSummaryStyle,
            composer,
            0,
            0,
            131066,
        )
        // This closes the profile column opened at the top of the card body.
        composer.endNode()
        if (TraceHooks.isTraceInProgress()) {
            TraceHooks.traceEventEnd()
        }
    } else {
        composer.skipToGroupEnd()
    }
    return UnitValue.INSTANCE
}

/**
 * Draws the rank badge text. The title resource is chosen by IdiomViewModel.rankTitleRes from
 * summary.rankIndex and shown in the caption style, strong weight and the palette's
 * highlight text color. It is padded 8dp horizontally and 3dp vertically inside the badge surface.
 * The body may be skipped only when changed and 3 equals 2.
 */
private fun ComposeRankBadge(
    uiState: IdiomUiState,
    composer: UiComposer,
    changed: Int,
): UnitValue {
    if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
        if (TraceHooks.isTraceInProgress()) {
            TraceHooks.traceEventStart(
                -533247729,
                changed,
                -1,
                "com.norbelia.idiom.solitaire.ui.screens.MineTabScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MineTabScreen.kt:96)",
            )
        }
        // The rank index is turned into a string resource id first, then resolved on each pass, so
        // a new rankIndex in uiState changes the badge text on the next redraw.
        val rankTitle = StringResources.string(
            IdiomViewModel.Companion.rankTitleRes(uiState.summary.rankIndex),
            composer,
            0,
        )
        val rankTitleStyle = ThemeAccess.INSTANCE.typography(composer, 6).captionStyle()
        val rankTitleWeight = FontWeights.Companion.strong()
        val rankTitleColor = IdiomPalette.INSTANCE.highlightTextColor(composer, 6)
        TextViews.text(
            rankTitle,
            PaddingHelpers.paddingHorizontalVertical(UiModifier.Companion, DpUnits.dp(8f), DpUnits.dp(3f)),
            rankTitleColor,
            null,
            0L,
            null,
            rankTitleWeight,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            rankTitleStyle,
            composer,
            1572912,
            0,
            131000,
        )
        if (TraceHooks.isTraceInProgress()) {
            TraceHooks.traceEventEnd()
        }
    } else {
        composer.skipToGroupEnd()
    }
    return UnitValue.INSTANCE
}

/**
 * Fills the export card with one row padded 14dp with 10dp gaps, centered vertically. The row
 * holds a 26dp export icon in the accent color, then a weighted column with the export title and
 * description, then an export button. The button's remembered handler calls exportWithVipCheck
 * with the viewModel and fragment captured on this pass. The body may be skipped only when changed
 * and 0x11 equals 16.
 */
@Suppress("UNCHECKED_CAST")
private fun ComposeExportCard(
    viewModel: IdiomViewModel,
    fragment: FragmentActivity,
    columnScope: ColumnContentScope,
    composer: UiComposer,
    changed: Int,
): UnitValue {
    if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
        if (TraceHooks.isTraceInProgress()) {
            TraceHooks.traceEventStart(
                -384136051,
                changed,
                -1,
                "com.norbelia.idiom.solitaire.ui.screens.MineTabScreen.<anonymous>.<anonymous>.<anonymous> (MineTabScreen.kt:148)",
            )
        }
        val modifierBase = UiModifier.Companion
        // fillMaxWidth comes before the padding, so the row spans the card and the 14dp inset is
        // inside it.
        val exportRowModifier = PaddingHelpers.paddingAll(
            SizeHelpers.fillMaxWidthDefault(modifierBase, 0f, 1, null),
            DpUnits.dp(14f),
        )
        val alignments = Alignments.Companion
        val exportRowAlignment = alignments.centerVertically()
        val arrangements = Arrangements.INSTANCE
        // 10dp spacing separates icon, text column and button.
        val exportRowMeasurePolicy =
            RowLayout.rowMeasurePolicy(arrangements.spacedBy(DpUnits.dp(10f)), exportRowAlignment, composer, 54)
        val exportRowGroupId = ComposeInternals.currentCompositeKeyHash(composer, 0).hashCode()
        val exportRowCompositionLocalMap = composer.currentLocals()
        val exportRowMeasureModifier = ModifierMaterializer.materialize(composer, exportRowModifier)
        val exportRowUpdaterFactory = UiNodeFactory.Companion
        val exportRowApplierFactory = exportRowUpdaterFactory.nodeConstructor()
        if (composer.applier() == null) {
            ComposeInternals.invalidApplier()
        }
        // This opens the row node, closed by the last endNode of this branch after the button.
        composer.startReusableNode()
        if (composer.isInserting()) composer.createNode(exportRowApplierFactory) else composer.useNode()
        val exportRowUpdater = NodeUpdater.of(composer)
        NodeUpdater.set(exportRowUpdater, exportRowMeasurePolicy, exportRowUpdaterFactory.setMeasurePolicy())
        NodeUpdater.set(exportRowUpdater, exportRowCompositionLocalMap, exportRowUpdaterFactory.setLocals())
        NodeUpdater.set(exportRowUpdater, exportRowGroupId, exportRowUpdaterFactory.setKeyHash())
        NodeUpdater.reconcile(exportRowUpdater, exportRowUpdaterFactory.keyHashReconciler())
        NodeUpdater.set(exportRowUpdater, exportRowMeasureModifier, exportRowUpdaterFactory.setModifier())
        val rowScope = RowScopeObject.INSTANCE
        // The export vector comes from the outlined icon set; it carries a null content
        // description.
        val exportIcon = ExportIcon.exportVector(OutlinedIcons.INSTANCE)
        val palette = IdiomPalette.INSTANCE
        val exportIconColor = palette.accentColor(composer, 6)
        // The icon is fixed at 26dp and tinted with the palette's accent color.
        IconViews.icon(exportIcon, null, SizeHelpers.size(modifierBase, DpUnits.dp(26f)), exportIconColor, composer, 432, 0)
        // Weight 1f gives the text column all width the icon and the button leave over, so long
        // descriptions wrap there instead of pushing the button off the row.
        val exportInfoModifier = RowWeights.weightDefault(rowScope, modifierBase, 1f, false, 2, null)
        val exportInfoMeasurePolicy =
            ColumnLayout.columnMeasurePolicy(arrangements.topArrangement(), alignments.startAlignment(), composer, 0)
        val exportInfoGroupId = ComposeInternals.currentCompositeKeyHash(composer, 0).hashCode()
        val exportInfoCompositionLocalMap = composer.currentLocals()
        val exportInfoMeasureModifier = ModifierMaterializer.materialize(composer, exportInfoModifier)
        val exportInfoApplierFactory = exportRowUpdaterFactory.nodeConstructor()
        if (composer.applier() == null) {
            ComposeInternals.invalidApplier()
        }
        // This opens the text column inside the row; it is closed before the button so that the
        // button stays a sibling of the column.
        composer.startReusableNode()
        if (composer.isInserting()) composer.createNode(exportInfoApplierFactory) else composer.useNode()
        val exportInfoUpdater = NodeUpdater.of(composer)
        NodeUpdater.set(exportInfoUpdater, exportInfoMeasurePolicy, exportRowUpdaterFactory.setMeasurePolicy())
        NodeUpdater.set(exportInfoUpdater, exportInfoCompositionLocalMap, exportRowUpdaterFactory.setLocals())
        NodeUpdater.set(exportInfoUpdater, exportInfoGroupId, exportRowUpdaterFactory.setKeyHash())
        NodeUpdater.reconcile(exportInfoUpdater, exportRowUpdaterFactory.keyHashReconciler())
        NodeUpdater.set(exportInfoUpdater, exportInfoMeasureModifier, exportRowUpdaterFactory.setModifier())
        // The title uses the title style in strong weight and the primary text color.
        val exportTitle = StringResources.string(StringIds.exportTitle, composer, 0)
        val theme = ThemeAccess.INSTANCE
        val exportTitleStyle = theme.typography(composer, 6).titleStyle()
        val exportTitleWeight = FontWeights.Companion.strong()
        TextViews.text(
            exportTitle,
            null,
            theme.colorScheme(composer, 6).primaryTextColor(),
            null,
            0L,
            null,
            exportTitleWeight,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            exportTitleStyle,
            composer,
            1572864,
            0,
            131002,
        )
        // The description uses the description style in the secondary text color under the title.
        val exportDescription = StringResources.string(StringIds.exportDescription, composer, 0)
        val exportDescriptionStyle = theme.typography(composer, 6).descriptionStyle()
        TextViews.text(
            exportDescription,
            null,
            theme.colorScheme(composer, 6).secondaryTextColor(),
            null,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            exportDescriptionStyle,
            composer,
            0,
            0,
            131066,
        )
        // This closes the text column; the button below is emitted into the row.
        composer.endNode()
        // The handler is rebuilt when either the viewModel or the fragment instance differs from
        // the last pass.
        val exportChanged = composer.changedInstance(viewModel) or composer.changedInstance(fragment)
        // This is the card body's only remembered slot, read after the row's children are emitted.
        var exportClickHandler = composer.rememberedValue()
        if (exportChanged || exportClickHandler === UiComposer.Companion.empty()) {
            exportClickHandler = Callback0<UnitValue> { exportWithVipCheck(viewModel, fragment) }
            composer.updateRememberedValue(exportClickHandler)
        }
        // The button uses 16dp corners, the palette's button color with the on-accent content
        // color, and 12dp by 6dp content padding. Its label comes from the shared
        // MineTabSingletons.exportButtonContent.
        Buttons.button(
            exportClickHandler as Callback0<UnitValue>,
            null,
            false,
            Shapes.roundedCorner(DpUnits.dp(16f)),
            ButtonColorDefaults.INSTANCE.buttonColors(
                palette.buttonColor(composer, 6),
                ColorValues.Companion.onAccentColor(),
                0L,
                0L,
                composer,
                24624,
                12,
            ),
            null,
            null,
            PaddingHelpers.paddingValues(DpUnits.dp(12f), DpUnits.dp(6f)),
            null,
            MineTabSingletons.Companion.exportButtonContent(),
            composer,
            817889280,
            358,
        )
        // This closes the row opened at the top of the card body.
        composer.endNode()
        if (TraceHooks.isTraceInProgress()) {
            TraceHooks.traceEventEnd()
        }
    } else {
        composer.skipToGroupEnd()
    }
    return UnitValue.INSTANCE
}

/**
 * Gates the export. When viewModel.exportSources() is empty it shows the nothingToExport toast and
 * stops, so AGVipUtils is never consulted. Otherwise it passes the fragment, its fixed number and
 * the localized feature name to AGVipUtils.vipFunction, with a block that starts
 * viewModel.exportAll. The export result flows to showExportResultDialog as a nullable artifact
 * plus a count. It returns UnitValue.INSTANCE so it can be the body of a Callback0.
 */
private fun exportWithVipCheck(
    viewModel: IdiomViewModel,
    fragment: FragmentActivity,
): UnitValue {
    // An empty source list ends the call with a toast only, so the VIP check is never shown when
    // there is nothing to export.
    if (viewModel.exportSources().isEmpty()) {
        ToastUtils.showShort(StringIds.nothingToExport)
    } else {
        // The export runs only from inside the block handed to vipFunction, so whether and when
        // exportAll starts depends on what AGVipUtils does with that block.
        AGVipUtils.vipFunction(
            fragment,
            500,
            fragment.getString(StringIds.exportFeatureName),
        ) {
            // exportAll reports back through this callback, which forwards the artifact and count
            // unchanged to showExportResultDialog together with the same fragment.
            viewModel.exportAll(
                Callback2<ExportArtifact?, Int, UnitValue> { artifact, artifactCount ->
                    showExportResultDialog(fragment, artifact, artifactCount)
                },
            )
        }
    }
    return UnitValue.INSTANCE
}

/**
 * Reports the outcome of an export. A non-null artifact with a positive sizeBytes opens a
 * MessageDialog with a share button. Anything else, a null artifact or a size of 0 or less, shows
 * the exportFailed toast instead. The message text depends on whether the file was saved to public
 * or private storage.
 */
private fun showExportResultDialog(
    fragment: FragmentActivity,
    artifact: ExportArtifact?,
    artifactCount: Int,
): UnitValue {
    // Both conditions are required. An artifact that comes back with sizeBytes = 0 is treated the
    // same as a null artifact and gets the failure toast.
    if (artifact != null && artifact.sizeBytes > 0L) {
        // savedToPublicStorage picks between two message resources. Both receive the same three
        // format arguments.
        val messageRes =
            if (artifact.savedToPublicStorage) StringIds.exportSavedPublicMessage else StringIds.exportSavedPrivateMessage
        // The message is formatted with the artifact count, the file name and the size text from
        // formatFileSize, in that order. For example: 3, the file name, and the formatted size of
        // sizeBytes.
        MessageDialog.show(
            fragment.getString(StringIds.exportDoneTitle),
            fragment.getString(
                messageRes,
                artifactCount,
                artifact.fileName,
                CalligraphyCardExporter.INSTANCE.formatFileSize(artifact.sizeBytes),
            ),
            fragment.getString(StringIds.shareButton),
            fragment.getString(StringIds.cancelButton),
        ).setOkButton { _, _ ->
            AGShareUtils.shareFile(fragment, artifact.filePath, artifact.mimeType)
            false
        }
    } else {
        // The failure toast is the only feedback on this path; no dialog is opened.
        ToastUtils.showShort(StringIds.exportFailed)
    }
    return UnitValue.INSTANCE
}

/**
 * Opens the invite page by passing the fragment to AGPageUtils.openInvite, and returns
 * UnitValue.INSTANCE so it can be the body of the banner's Callback0.
 */
private fun openInviteFriends(fragment: FragmentActivity): UnitValue {
    AGPageUtils.openInvite(fragment)
    return UnitValue.INSTANCE
}

/**
 * Appends a single item to the account screen's lazy list under the key "idiom_prefs_and_exports",
 * which keeps the item's identity stable if other items shift around it. The item body is created
 * with lambdaInstance under key 2090240950, the key ComposePrefsAndExportsSection traces with. It
 * captures the uiState, viewModel and fragment this call received, which is why MineTabScreen
 * rebuilds the builder when any of them changes.
 */
private fun addPrefsAndExportsTab(
    uiState: IdiomUiState,
    viewModel: IdiomViewModel,
    fragment: FragmentActivity,
    builder: LazyListBuilder,
): UnitValue {
    // The item is passed only its key and its content; the other arguments are left at the
    // defaults chosen by the trailing mask.
    LazyListBuilder.itemWithDefaults(
        builder,
        "idiom_prefs_and_exports",
        null,
        ComposableLambdas.lambdaInstance(
            2090240950,
            true,
            Callback3<ListItemScope, UiComposer, Int, UnitValue> { columnScope, composerRef, prefsAndExportsChanged ->
                ComposePrefsAndExportsSection(uiState, viewModel, fragment, columnScope, composerRef, prefsAndExportsChanged)
            },
        ),
        2,
        null,
    )
    return UnitValue.INSTANCE
}

/**
 * Draws the appended list item: a full-width column padded 16dp horizontally and 8dp vertically,
 * with 10dp gaps. It holds a preferences card, a recent-exports card and an 8dp bottom spacer.
 * Both cards repeat the 16dp-corner, card-color, 1dp-border styling of the content cards. The
 * preferences card gets uiState and viewModel; the exports card gets uiState and fragment. The
 * body may be skipped only when the flags and 0x11 equal 16.
 */
private fun ComposePrefsAndExportsSection(
    uiState: IdiomUiState,
    viewModel: IdiomViewModel,
    fragment: FragmentActivity,
    columnScope: ListItemScope,
    composerRef: UiComposer,
    prefsAndExportsChanged: Int,
): UnitValue {
    // With flags = 16 the first argument is false; any flags value with bit 0 set, or with bit 4
    // clear, lets the body run.
    if (composerRef.shouldExecute((prefsAndExportsChanged and 0x11) != 16, prefsAndExportsChanged and 1)) {
        if (TraceHooks.isTraceInProgress()) {
            TraceHooks.traceEventStart(
                2090240950,
                prefsAndExportsChanged,
                -1,
                "com.norbelia.idiom.solitaire.ui.screens.MineTabScreen.<anonymous>.<anonymous>.<anonymous> (MineTabScreen.kt:273)",
            )
        }
        val modifierBase = UiModifier.Companion
        val prefsAndExportsModifier = PaddingHelpers.paddingHorizontalVertical(
            SizeHelpers.fillMaxWidthDefault(modifierBase, 0f, 1, null),
            DpUnits.dp(16f),
            DpUnits.dp(8f),
        )
        val prefsAndExportsVerticalArrangement = Arrangements.INSTANCE.spacedBy(DpUnits.dp(10f))
        val prefsAndExportsAlignment = Alignments.Companion.startAlignment()
        val prefsAndExportsMeasurePolicy =
            ColumnLayout.columnMeasurePolicy(prefsAndExportsVerticalArrangement, prefsAndExportsAlignment, composerRef, 6)
        val prefsAndExportsGroupId = ComposeInternals.currentCompositeKeyHash(composerRef, 0).hashCode()
        val prefsAndExportsCompositionLocalMap = composerRef.currentLocals()
        val prefsAndExportsMeasureModifier = ModifierMaterializer.materialize(composerRef, prefsAndExportsModifier)
        val prefsAndExportsUpdaterFactory = UiNodeFactory.Companion
        val prefsAndExportsApplierFactory = prefsAndExportsUpdaterFactory.nodeConstructor()
        if (composerRef.applier() == null) {
            ComposeInternals.invalidApplier()
        }
        // This opens the section column, closed by the endNode after the spacer; both cards and
        // the spacer become its children.
        composerRef.startReusableNode()
        if (composerRef.isInserting()) composerRef.createNode(prefsAndExportsApplierFactory) else composerRef.useNode()
        val prefsAndExportsUpdater = NodeUpdater.of(composerRef)
        NodeUpdater.set(prefsAndExportsUpdater, prefsAndExportsMeasurePolicy, prefsAndExportsUpdaterFactory.setMeasurePolicy())
        NodeUpdater.set(prefsAndExportsUpdater, prefsAndExportsCompositionLocalMap, prefsAndExportsUpdaterFactory.setLocals())
        NodeUpdater.set(prefsAndExportsUpdater, prefsAndExportsGroupId, prefsAndExportsUpdaterFactory.setKeyHash())
        NodeUpdater.reconcile(prefsAndExportsUpdater, prefsAndExportsUpdaterFactory.keyHashReconciler())
        NodeUpdater.set(prefsAndExportsUpdater, prefsAndExportsMeasureModifier, prefsAndExportsUpdaterFactory.setModifier())
        val prefsCardShape = Shapes.roundedCorner(DpUnits.dp(16f))
        val cardColorDefaults = CardColorDefaults.INSTANCE
        val palette = IdiomPalette.INSTANCE
        val prefsCardColors =
            cardColorDefaults.cardColors(palette.cardColor(composerRef, 6), 0L, 0L, 0L, composerRef, 24576, 14)
        val prefsCardBorder = Borders.stroke(DpUnits.dp(1f), palette.borderColor(composerRef, 6))
        // The preferences card body is remembered under key 1668169934, the key ComposePrefToggles
        // traces with, and forwards uiState and viewModel.
        Cards.card(
            SizeHelpers.fillMaxWidthDefault(modifierBase, 0f, 1, null),
            prefsCardShape,
            prefsCardColors,
            null,
            prefsCardBorder,
            ComposableLambdas.rememberLambda(
                1668169934,
                true,
                Callback3<ColumnContentScope, UiComposer, Int, UnitValue> { colFunScope, colFunComposer, colFunChanged ->
                    ComposePrefToggles(uiState, viewModel, colFunScope, colFunComposer, colFunChanged)
                },
                composerRef,
                54,
            ),
            composerRef,
            196614,
            8,
        )
        val exportsCardShape = Shapes.roundedCorner(DpUnits.dp(16f))
        val exportsCardColors =
            cardColorDefaults.cardColors(palette.cardColor(composerRef, 6), 0L, 0L, 0L, composerRef, 24576, 14)
        val exportsCardBorder = Borders.stroke(DpUnits.dp(1f), palette.borderColor(composerRef, 6))
        // The exports card body is remembered under key -1483733769, the key ComposeExportsList
        // traces with, and forwards uiState and fragment.
        Cards.card(
            SizeHelpers.fillMaxWidthDefault(modifierBase, 0f, 1, null),
            exportsCardShape,
            exportsCardColors,
            null,
            exportsCardBorder,
            ComposableLambdas.rememberLambda(
                -1483733769,
                true,
                Callback3<ColumnContentScope, UiComposer, Int, UnitValue> { colFunScope, colFunComposer, colFunChanged ->
                    ComposeExportsList(uiState, fragment, colFunScope, colFunComposer, colFunChanged)
                },
                composerRef,
                54,
            ),
            composerRef,
            196614,
            8,
        )
        // The 8dp spacer sits after the exports card, adding to the column's own vertical padding
        // at the bottom of the item.
        Spacers.spacer(SizeHelpers.height(modifierBase, DpUnits.dp(8f)), composerRef, 6)
        // This closes the section column.
        composerRef.endNode()
        if (TraceHooks.isTraceInProgress()) {
            TraceHooks.traceEventEnd()
        }
    } else {
        composerRef.skipToGroupEnd()
    }
    return UnitValue.INSTANCE
}

/**
 * Fills the preferences card with a column padded 14dp horizontally and 10dp vertically, with no
 * spacing between children. In order: a title, the haptics toggle, a divider and the auto-speak
 * toggle. Each switch shows the value read from uiState.preferences on this pass. Its handler
 * only asks viewModel.updatePreferences for a change, so a switch moves once uiState carries the
 * new value. The body may be skipped only when the flags and 0x11 equal 16.
 */
@Suppress("UNCHECKED_CAST")
private fun ComposePrefToggles(
    uiState: IdiomUiState,
    viewModel: IdiomViewModel,
    colFunScope: ColumnContentScope,
    colFunComposer: UiComposer,
    colFunChanged: Int,
): UnitValue {
    if (colFunComposer.shouldExecute((colFunChanged and 0x11) != 16, colFunChanged and 1)) {
        if (TraceHooks.isTraceInProgress()) {
            TraceHooks.traceEventStart(
                1668169934,
                colFunChanged,
                -1,
                "com.norbelia.idiom.solitaire.ui.screens.MineTabScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MineTabScreen.kt:286)",
            )
        }
        val modifierBase = UiModifier.Companion
        val prefToggleModifier = PaddingHelpers.paddingHorizontalVertical(modifierBase, DpUnits.dp(14f), DpUnits.dp(10f))
        val prefToggleMeasurePolicy = ColumnLayout.columnMeasurePolicy(
            Arrangements.INSTANCE.topArrangement(),
            Alignments.Companion.startAlignment(),
            colFunComposer,
            0,
        )
        val prefToggleGroupId = ComposeInternals.currentCompositeKeyHash(colFunComposer, 0).hashCode()
        val prefToggleCompositionLocalMap = colFunComposer.currentLocals()
        val prefToggleMeasureModifier = ModifierMaterializer.materialize(colFunComposer, prefToggleModifier)
        val prefToggleUpdaterFactory = UiNodeFactory.Companion
        val prefToggleApplierFactory = prefToggleUpdaterFactory.nodeConstructor()
        if (colFunComposer.applier() == null) {
            ComposeInternals.invalidApplier()
        }
        colFunComposer.startReusableNode()
        if (colFunComposer.isInserting()) colFunComposer.createNode(prefToggleApplierFactory) else colFunComposer.useNode()
        val prefToggleUpdater = NodeUpdater.of(colFunComposer)
        NodeUpdater.set(prefToggleUpdater, prefToggleMeasurePolicy, prefToggleUpdaterFactory.setMeasurePolicy())
        NodeUpdater.set(prefToggleUpdater, prefToggleCompositionLocalMap, prefToggleUpdaterFactory.setLocals())
        NodeUpdater.set(prefToggleUpdater, prefToggleGroupId, prefToggleUpdaterFactory.setKeyHash())
        NodeUpdater.reconcile(prefToggleUpdater, prefToggleUpdaterFactory.keyHashReconciler())
        NodeUpdater.set(prefToggleUpdater, prefToggleMeasureModifier, prefToggleUpdaterFactory.setModifier())
        // The title uses the title style in strong weight and the primary text color, with 4dp of
        // padding added to the bare modifier.
        TextViews.text(
            StringResources.string(StringIds.preferencesTitle, colFunComposer, 0),
            PaddingHelpers.paddingWithDefaults(modifierBase, 0f, DpUnits.dp(4f), 1, null),
            ThemeAccess.INSTANCE.colorScheme(colFunComposer, 6).primaryTextColor(),
            null,
            0L,
            null,
            FontWeights.Companion.strong(),
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            ThemeAccess.INSTANCE.typography(colFunComposer, 6).titleStyle(),
            colFunComposer,
            1572912,
            0,
            131000,
        )
        // The label and the current haptics value are read fresh on each pass; neither is
        // remembered.
        val hapticsLabel = StringResources.string(StringIds.hapticsLabel, colFunComposer, 0)
        val hapticsEnabled = uiState.preferences.hapticsEnabled
        // The haptics handler captures only viewModel, so it is rebuilt only when the viewModel
        // instance changes, not when the preference value does.
        val hapticsChanged = colFunComposer.changedInstance(viewModel)
        // The haptics handler takes the first remembered slot of this card and the auto-speak
        // handler the second; they are told apart only by that order.
        var hapticsHandler = colFunComposer.rememberedValue()
        if (hapticsChanged || hapticsHandler === UiComposer.Companion.empty()) {
            // updatePreferences receives a transform that copies the current preferences with only
            // hapticsEnabled replaced. For example, turning the switch off on (hapticsEnabled =
            // true, autoSpeakEnabled = true) yields (false, true), and every other field keeps its
            // value.
            hapticsHandler = Callback1<Boolean, UnitValue> { enabled ->
                viewModel.updatePreferences(
                    Callback1<UserPreferences, UserPreferences> { preferences ->
                        preferences.copy(hapticsEnabled = enabled)
                    },
                )
                UnitValue.INSTANCE
            }
            colFunComposer.updateRememberedValue(hapticsHandler)
        }
        // changed = 0 leaves every slot empty, so PrefToggleItem compares label, checked and
        // handler itself.
        PrefToggleItem(
            label = hapticsLabel,
            checked = hapticsEnabled,
            onCheckedChange = hapticsHandler as Callback1<Boolean, UnitValue>,
            composerRef = colFunComposer,
            changed = 0,
        )
        // The divider takes the palette's border color, matching the card border, and separates
        // the two toggles.
        Dividers.horizontalDivider(null, 0f, IdiomPalette.INSTANCE.borderColor(colFunComposer, 6), colFunComposer, 0, 3)
        val autoSpeakLabel = StringResources.string(StringIds.autoSpeakLabel, colFunComposer, 0)
        val autoSpeakEnabled = uiState.preferences.autoSpeakEnabled
        // Like the haptics handler, this one depends only on the viewModel instance.
        val autoSpeakChanged = colFunComposer.changedInstance(viewModel)
        var autoSpeakHandler = colFunComposer.rememberedValue()
        if (autoSpeakChanged || autoSpeakHandler === UiComposer.Companion.empty()) {
            // The transform copies the preferences with only autoSpeakEnabled replaced. Turning it
            // on over (true, false) gives (true, true).
            autoSpeakHandler = Callback1<Boolean, UnitValue> { enabled ->
                viewModel.updatePreferences(
                    Callback1<UserPreferences, UserPreferences> { preferences ->
                        preferences.copy(autoSpeakEnabled = enabled)
                    },
                )
                UnitValue.INSTANCE
            }
            colFunComposer.updateRememberedValue(autoSpeakHandler)
        }
        // The auto-speak row also receives changed = 0 and does its own comparisons.
        PrefToggleItem(
            label = autoSpeakLabel,
            checked = autoSpeakEnabled,
            onCheckedChange = autoSpeakHandler as Callback1<Boolean, UnitValue>,
            composerRef = colFunComposer,
            changed = 0,
        )
        // This closes the preferences column.
        colFunComposer.endNode()
        if (TraceHooks.isTraceInProgress()) {
            TraceHooks.traceEventEnd()
        }
    } else {
        colFunComposer.skipToGroupEnd()
    }
    return UnitValue.INSTANCE
}

/**
 * Fills the exports card with a column padded 14dp with 8dp gaps: a title, then either a "no
 * exports" line or one row per artifact from uiState.exportArtifacts. Each row shows an image or
 * document icon, the file name on one line, the formatted size and a trailing share button.
 * Tapping the row calls previewOrShareArtifact; the button calls shareArtifact. The body may be
 * skipped only when the flags and 0x11 equal 16.
 */
@Suppress("UNCHECKED_CAST")
private fun ComposeExportsList(
    uiState: IdiomUiState,
    fragment: FragmentActivity,
    colFunScope: ColumnContentScope,
    colFunComposer: UiComposer,
    colFunChanged: Int,
): UnitValue {
    if (colFunComposer.shouldExecute((colFunChanged and 0x11) != 16, colFunChanged and 1)) {
        if (TraceHooks.isTraceInProgress()) {
            TraceHooks.traceEventStart(
                -1483733769,
                colFunChanged,
                -1,
                "com.norbelia.idiom.solitaire.ui.screens.MineTabScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MineTabScreen.kt:319)",
            )
        }
        // The padding is applied to the bare modifier, so the list column wraps its content inside
        // the card.
        val exportListModifier = PaddingHelpers.paddingAll(UiModifier.Companion, DpUnits.dp(14f))
        val exportListMeasurePolicy = ColumnLayout.columnMeasurePolicy(
            Arrangements.INSTANCE.spacedBy(DpUnits.dp(8f)),
            Alignments.Companion.startAlignment(),
            colFunComposer,
            6,
        )
        val exportListGroupId = ComposeInternals.currentCompositeKeyHash(colFunComposer, 0).hashCode()
        val exportListCompositionLocalMap = colFunComposer.currentLocals()
        val exportListMeasureModifier = ModifierMaterializer.materialize(colFunComposer, exportListModifier)
        val exportListUpdaterFactory = UiNodeFactory.Companion
        val exportListApplierFactory = exportListUpdaterFactory.nodeConstructor()
        if (colFunComposer.applier() == null) {
            ComposeInternals.invalidApplier()
        }
        // This opens the list column, closed by the endNode after the replace groups. The title
        // and all rows become its children.
        colFunComposer.startReusableNode()
        if (colFunComposer.isInserting()) colFunComposer.createNode(exportListApplierFactory) else colFunComposer.useNode()
        val exportListUpdater = NodeUpdater.of(colFunComposer)
        NodeUpdater.set(exportListUpdater, exportListMeasurePolicy, exportListUpdaterFactory.setMeasurePolicy())
        NodeUpdater.set(exportListUpdater, exportListCompositionLocalMap, exportListUpdaterFactory.setLocals())
        NodeUpdater.set(exportListUpdater, exportListGroupId, exportListUpdaterFactory.setKeyHash())
        NodeUpdater.reconcile(exportListUpdater, exportListUpdaterFactory.keyHashReconciler())
        NodeUpdater.set(exportListUpdater, exportListMeasureModifier, exportListUpdaterFactory.setModifier())
        // The title uses the title style, strong weight and the primary text color, and is emitted
        // in both branches.
        TextViews.text(
            StringResources.string(StringIds.recentExportsTitle, colFunComposer, 0),
            null,
            ThemeAccess.INSTANCE.colorScheme(colFunComposer, 6).primaryTextColor(),
            null,
            0L,
            null,
            FontWeights.Companion.strong(),
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            ThemeAccess.INSTANCE.typography(colFunComposer, 6).titleStyle(),
            colFunComposer,
            1572864,
            0,
            131002,
        )
        // An empty artifact list shows a single placeholder line instead of rows.
        if (uiState.exportArtifacts.isEmpty()) {
            // The two branches open replace groups with different keys. Switching between empty
            // and non-empty replaces the group's contents rather than matching old children
            // against new ones.
            colFunComposer.startReplaceGroup(1141586362)
            TextViews.text(
                StringResources.string(StringIds.noExportsYet, colFunComposer, 0),
                null,
                ThemeAccess.INSTANCE.colorScheme(colFunComposer, 6).secondaryTextColor(),
                null,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                ThemeAccess.INSTANCE.typography(colFunComposer, 6).descriptionStyle(),
                colFunComposer,
                0,
                0,
                131066,
            )
            // This closes the empty-branch group; every path through this block must open and
            // close exactly one replace group.
            colFunComposer.endReplaceGroup()
        } else {
            // The non-empty branch has its own group key, so its rows are discarded as a whole
            // when the list becomes empty.
            colFunComposer.startReplaceGroup(1142013635)
            // Only the five most recent exports are listed.
            for (artifactData in (uiState.exportArtifacts as List<ExportArtifact>).take(5)) {
                // Images are recognized by a mime type starting with "image/". "image/png" gives
                // true and routes the row tap to a preview; "text/plain" gives false and routes it
                // to sharing.
                val isImageArtifact = artifactData.mimeType.startsWith("image/")
                val modifierBase = UiModifier.Companion
                val itemBaseModifier = SizeHelpers.fillMaxWidthDefault(modifierBase, 0f, 1, null)
                // The row handler is rebuilt when isImageArtifact flips, or when the fragment or
                // the artifact instance differs from the last pass at the same position.
                val artifactClick =
                    colFunComposer.changedBoolean(isImageArtifact) or colFunComposer.changedInstance(fragment) or
                        colFunComposer.changedInstance(artifactData)
                // Inside the loop, each row's remembered slots follow the previous row's, so rows
                // are matched to stored handlers by their position in the list.
                var artifactClickHandler = colFunComposer.rememberedValue()
                if (artifactClick || artifactClickHandler === UiComposer.Companion.empty()) {
                    artifactClickHandler = Callback0<UnitValue> {
                        previewOrShareArtifact(isImageArtifact, fragment, artifactData)
                    }
                    colFunComposer.updateRememberedValue(artifactClickHandler)
                }
                // The click is attached before the 4dp padding, so the padded area around the row
                // is also part of the tap target.
                val itemModifier =
                    PaddingHelpers.paddingWithDefaults(
                        Clicks.clickableDefault(
                            itemBaseModifier,
                            false,
                            null,
                            null,
                            null,
                            artifactClickHandler as Callback0<UnitValue>,
                            15,
                            null,
                        ),
                        0f,
                        DpUnits.dp(4f),
                        1,
                        null,
                    )
                val alignments = Alignments.Companion
                val artifactRowAlignment = alignments.centerVertically()
                val arrangements = Arrangements.INSTANCE
                // Row children start at the start edge and are centered vertically.
                val artifactRowMeasurePolicy =
                    RowLayout.rowMeasurePolicy(arrangements.startArrangement(), artifactRowAlignment, colFunComposer, 48)
                val artifactRowGroupId = ComposeInternals.currentCompositeKeyHash(colFunComposer, 0).hashCode()
                val artifactRowCompositionLocalMap = colFunComposer.currentLocals()
                val artifactRowMeasureModifier = ModifierMaterializer.materialize(colFunComposer, itemModifier)
                val artifactRowUpdaterFactory = UiNodeFactory.Companion
                val artifactRowApplierFactory = artifactRowUpdaterFactory.nodeConstructor()
                if (colFunComposer.applier() == null) {
                    ComposeInternals.invalidApplier()
                }
                // This opens one row node per artifact, closed by the endNode after the share
                // button.
                colFunComposer.startReusableNode()
                if (colFunComposer.isInserting()) colFunComposer.createNode(artifactRowApplierFactory) else colFunComposer.useNode()
                val artifactRowUpdater = NodeUpdater.of(colFunComposer)
                NodeUpdater.set(artifactRowUpdater, artifactRowMeasurePolicy, artifactRowUpdaterFactory.setMeasurePolicy())
                NodeUpdater.set(artifactRowUpdater, artifactRowCompositionLocalMap, artifactRowUpdaterFactory.setLocals())
                NodeUpdater.set(artifactRowUpdater, artifactRowGroupId, artifactRowUpdaterFactory.setKeyHash())
                NodeUpdater.reconcile(artifactRowUpdater, artifactRowUpdaterFactory.keyHashReconciler())
                NodeUpdater.set(artifactRowUpdater, artifactRowMeasureModifier, artifactRowUpdaterFactory.setModifier())
                val rowScope = RowScopeObject.INSTANCE
                val iconSet = AppIcons.Primary.INSTANCE
                // The vector is the image icon for image artifacts and the document icon
                // otherwise. The choice is plain code, so it needs no group of its own.
                val artifactIconTint = if (isImageArtifact) {
                    ImageIcon.imageVector(iconSet)
                } else {
                    DocumentIcon.documentVector(iconSet)
                }
                // Each branch opens a replace group with a different key before reading a palette
                // color, and the single endReplaceGroup after the expression closes whichever one
                // was opened. The two must stay balanced.
                val artifactIconColor = if (isImageArtifact) {
                    colFunComposer.startReplaceGroup(-1430191574)
                    IdiomPalette.INSTANCE.accentColor(colFunComposer, 6)
                } else {
                    colFunComposer.startReplaceGroup(-1430190519)
                    IdiomPalette.INSTANCE.mutedIconColor(colFunComposer, 6)
                }
                colFunComposer.endReplaceGroup()
                // The icon is 20dp with a null content description, tinted with the accent color
                // for images and the muted icon color for other files.
                IconViews.icon(
                    artifactIconTint,
                    null,
                    SizeHelpers.size(modifierBase, DpUnits.dp(20f)),
                    artifactIconColor,
                    colFunComposer,
                    432,
                    0,
                )
                // A 10dp spacer separates the icon from the text column.
                Spacers.spacer(SizeHelpers.width(modifierBase, DpUnits.dp(10f)), colFunComposer, 6)
                // Weight 1f gives the text column the width between icon and share button, which
                // the single-line name needs for its ellipsis.
                val artifactInfoModifier = RowWeights.weightDefault(rowScope, modifierBase, 1f, false, 2, null)
                val artifactInfoMeasurePolicy = ColumnLayout.columnMeasurePolicy(
                    arrangements.topArrangement(),
                    alignments.startAlignment(),
                    colFunComposer,
                    0,
                )
                val artifactInfoGroupId = ComposeInternals.currentCompositeKeyHash(colFunComposer, 0).hashCode()
                val artifactInfoCompositionLocalMap = colFunComposer.currentLocals()
                val artifactInfoMeasureModifier = ModifierMaterializer.materialize(colFunComposer, artifactInfoModifier)
                val artifactInfoApplierFactory = artifactRowUpdaterFactory.nodeConstructor()
                if (colFunComposer.applier() == null) {
                    ComposeInternals.invalidApplier()
                }
                // This opens the text column inside the row; it is closed before the share button
                // so that the button stays a sibling in the row.
                colFunComposer.startReusableNode()
                if (colFunComposer.isInserting()) colFunComposer.createNode(artifactInfoApplierFactory) else colFunComposer.useNode()
                val artifactInfoUpdater = NodeUpdater.of(colFunComposer)
                NodeUpdater.set(artifactInfoUpdater, artifactInfoMeasurePolicy, artifactRowUpdaterFactory.setMeasurePolicy())
                NodeUpdater.set(artifactInfoUpdater, artifactInfoCompositionLocalMap, artifactRowUpdaterFactory.setLocals())
                NodeUpdater.set(artifactInfoUpdater, artifactInfoGroupId, artifactRowUpdaterFactory.setKeyHash())
                NodeUpdater.reconcile(artifactInfoUpdater, artifactRowUpdaterFactory.keyHashReconciler())
                NodeUpdater.set(artifactInfoUpdater, artifactInfoMeasureModifier, artifactRowUpdaterFactory.setModifier())
                // The file name is limited to one line and ends with an ellipsis when it does not
                // fit.
                TextViews.text(
                    artifactData.fileName,
                    null,
                    ThemeAccess.INSTANCE.colorScheme(colFunComposer, 6).primaryTextColor(),
                    null,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    TextOverflows.Companion.ellipsis(),
                    false,
                    1,
                    0,
                    null,
                    ThemeAccess.INSTANCE.typography(colFunComposer, 6).itemTitleStyle(),
                    colFunComposer,
                    0,
                    24960,
                    110586,
                )
                // The size text comes from CalligraphyCardExporter.formatFileSize, the same
                // formatter the export dialog uses.
                TextViews.text(
                    CalligraphyCardExporter.INSTANCE.formatFileSize(artifactData.sizeBytes),
                    null,
                    ThemeAccess.INSTANCE.colorScheme(colFunComposer, 6).secondaryTextColor(),
                    null,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    ThemeAccess.INSTANCE.typography(colFunComposer, 6).captionStyle(),
                    colFunComposer,
                    0,
                    0,
                    131066,
                )
                // This closes the text column; the share button below goes into the row.
                colFunComposer.endNode()
                // The share handler is rebuilt when the fragment or the artifact instance changes.
                // It does not depend on the image flag.
                val shareChanged = colFunComposer.changedInstance(fragment) or colFunComposer.changedInstance(artifactData)
                var shareClickHandler = colFunComposer.rememberedValue()
                if (shareChanged || shareClickHandler === UiComposer.Companion.empty()) {
                    shareClickHandler = Callback0<UnitValue> { shareArtifact(fragment, artifactData) }
                    colFunComposer.updateRememberedValue(shareClickHandler)
                }
                // The icon button's content is the shared MineTabSingletons.shareIconContent.
                IconButtons.iconButton(
                    shareClickHandler as Callback0<UnitValue>,
                    null,
                    false,
                    null,
                    null,
                    null,
                    MineTabSingletons.Companion.shareIconContent(),
                    colFunComposer,
                    1572864,
                    62,
                )
                // This closes the row; each loop pass opens and closes exactly one row node and
                // one nested column node.
                colFunComposer.endNode()
            }
            // This closes the non-empty-branch group after the last row.
            colFunComposer.endReplaceGroup()
        }
        // This closes the list column opened before the title.
        colFunComposer.endNode()
        if (TraceHooks.isTraceInProgress()) {
            TraceHooks.traceEventEnd()
        }
    } else {
        colFunComposer.skipToGroupEnd()
    }
    return UnitValue.INSTANCE
}

/**
 * Handles a tap on an export row. Image artifacts open in AGPageUtils.previewImage by file path;
 * everything else goes to AGShareUtils.shareFile with the artifact's own mime type. A "image/jpeg"
 * artifact is previewed; an "application/pdf" one is shared as "application/pdf".
 */
private fun previewOrShareArtifact(
    isImageArtifact: Boolean,
    fragment: FragmentActivity,
    artifactData: ExportArtifact,
): UnitValue {
    if (isImageArtifact) {
        AGPageUtils.previewImage(fragment, artifactData.filePath)
    } else {
        AGShareUtils.shareFile(fragment, artifactData.filePath, artifactData.mimeType)
    }
    return UnitValue.INSTANCE
}

/**
 * Shares the artifact's file with its own mime type whatever its kind, so the trailing button
 * shares an image that a tap on its row would only preview.
 */
private fun shareArtifact(
    fragment: FragmentActivity,
    artifactData: ExportArtifact,
): UnitValue {
    AGShareUtils.shareFile(fragment, artifactData.filePath, artifactData.mimeType)
    return UnitValue.INSTANCE
}

/**
 * Draws one preference row, full width with 4dp padding and its children centered vertically: the
 * label takes the spare width and a switch sits at the end. It opens its own restart group, so its
 * scope can rerun it alone with the same arguments. Change flags use slot 0x6 for label, 0x30 for
 * checked and 0x180 for onCheckedChange, each set to the "changed" or "same" value only when the
 * caller left the slot empty.
 */
private fun PrefToggleItem(
    label: String,
    checked: Boolean,
    onCheckedChange: Callback1<Boolean, UnitValue>,
    composerRef: UiComposer,
    changed: Int,
) {
    var dirty = changed
    val composer = composerRef.startRestartGroup(-1376020262)
    if ((changed and 6) == 0) {
        // The label is compared by value with changed; a differing string adds 4, an equal one
        // adds 2.
        dirty = (if (composer.changed(label)) 4 else 2) or changed
    }
    if ((changed and 0x30) == 0) {
        // checked is compared with changedBoolean: 0x20 when it flipped, 0x10 when it is the same
        // as last pass.
        dirty = dirty or if (composer.changedBoolean(checked)) 0x20 else 0x10
    }
    if ((changed and 0x180) == 0) {
        // The handler is compared by instance. Because ComposePrefToggles keeps it in a remembered
        // slot, it normally reads as the same object (128).
        dirty = dirty or if (composer.changedInstance(onCheckedChange)) 0x100 else 128
    }
    // Mask 0x93 with target 146 is the same test as in MineTabScreen. All three slots unchanged
    // and bit 0 clear (2 + 16 + 128) skips the row; flipping checked gives 2 + 32 + 128 = 162, and
    // 162 and 0x93 = 130, which redraws.
    if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        if (TraceHooks.isTraceInProgress()) {
            TraceHooks.traceEventStart(
                -1376020262,
                dirty,
                -1,
                "com.norbelia.idiom.solitaire.ui.screens.PrefToggleItem (MineTabScreen.kt:421)",
            )
        }
        val modifierBase = UiModifier.Companion
        // fillMaxWidth is applied before the padding, so the row spans the card and the 4dp inset
        // is inside it.
        val prefToggleItemModifier = PaddingHelpers.paddingWithDefaults(
            SizeHelpers.fillMaxWidthDefault(modifierBase, 0f, 1, null),
            0f,
            DpUnits.dp(4f),
            1,
            null,
        )
        val prefToggleItemVerticalAlignment = Alignments.Companion.centerVertically()
        val prefToggleItemMeasurePolicy =
            RowLayout.rowMeasurePolicy(Arrangements.INSTANCE.startArrangement(), prefToggleItemVerticalAlignment, composer, 48)
        val prefToggleItemGroupId = ComposeInternals.currentCompositeKeyHash(composer, 0).hashCode()
        val prefToggleItemCompositionLocalMap = composer.currentLocals()
        val prefToggleItemMeasureModifier = ModifierMaterializer.materialize(composer, prefToggleItemModifier)
        val prefToggleItemUpdaterFactory = UiNodeFactory.Companion
        val prefToggleItemApplierFactory = prefToggleItemUpdaterFactory.nodeConstructor()
        if (composer.applier() == null) {
            ComposeInternals.invalidApplier()
        }
        // This opens the row node, closed by the endNode after the switch.
        composer.startReusableNode()
        if (composer.isInserting()) composer.createNode(prefToggleItemApplierFactory) else composer.useNode()
        val prefToggleItemUpdater = NodeUpdater.of(composer)
        NodeUpdater.set(prefToggleItemUpdater, prefToggleItemMeasurePolicy, prefToggleItemUpdaterFactory.setMeasurePolicy())
        NodeUpdater.set(
            prefToggleItemUpdater,
            prefToggleItemCompositionLocalMap,
            prefToggleItemUpdaterFactory.setLocals(),
        )
        NodeUpdater.set(prefToggleItemUpdater, prefToggleItemGroupId, prefToggleItemUpdaterFactory.setKeyHash())
        NodeUpdater.reconcile(prefToggleItemUpdater, prefToggleItemUpdaterFactory.keyHashReconciler())
        NodeUpdater.set(
            prefToggleItemUpdater,
            prefToggleItemMeasureModifier,
            prefToggleItemUpdaterFactory.setModifier(),
        )
        val rowScope = RowScopeObject.INSTANCE
        // dirty and 0xe forwards the label's slot bits unchanged as the text's first-argument
        // bits, and weight 1f pushes the switch to the row's end.
        TextViews.text(
            label,
            RowWeights.weightDefault(rowScope, modifierBase, 1f, false, 2, null),
            ThemeAccess.INSTANCE.colorScheme(composer, 6).primaryTextColor(),
            null,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            ThemeAccess.INSTANCE.typography(composer, 6).labelStyle(),
            composer,
            dirty and 0xe,
            0,
            131064,
        )
        // dirty shr 3 and 0x7e moves checked's bits (4 to 6) down to 1 to 3, and the handler's
        // bits (7 to 9) down to 4 to 6, for the switch's first two arguments. For dirty = 0x10 +
        // 0x100, the result is 0x22: 0x2 for checked "same" and 0x20 for handler "changed".
        Switches.toggle(
            checked,
            onCheckedChange,
            null,
            null,
            false,
            null,
            null,
            composer,
            dirty shr 3 and 0x7e,
            124,
        )
        composer.endNode()
        if (TraceHooks.isTraceInProgress()) {
            TraceHooks.traceEventEnd()
        }
    } else {
        composer.skipToGroupEnd()
    }
    // The restart lambda calls PrefToggleItem again with the original arguments and changed or 1.
    // Bit 0 keeps dirty and 0x93 from equaling 146, so the restarted row always redraws.
    composer.endRestartGroup()?.updateScope(
        Callback2<UiComposer, Int, UnitValue> { nextComposer, _ ->
            PrefToggleItem(
                label,
                checked,
                onCheckedChange,
                nextComposer,
                ChangedFlags.update(changed or 1),
            )
            UnitValue.INSTANCE
        },
    )
}

/**
 * Draws one KPI tile: a column centered horizontally with the value in the accent color, heavy
 * weight and value style, over the label in the secondary color and caption style. It opens its
 * own restart group. Change flags use slot 0x6 for value and 0x30 for label, both compared by
 * value with changed. The body may be skipped only when dirty and 0x13 equals 18, which means both
 * slots read "same" and bit 0 is clear.
 */
private fun ScholarKpiTile(
    value: String,
    label: String,
    composerRef: UiComposer,
    changed: Int,
) {
    val composer = composerRef.startRestartGroup(1607717862)
    var dirty = changed
    if ((changed and 6) == 0) {
        // A differing value string adds 4 and an equal one adds 2; a slot the caller already
        // filled is kept.
        dirty = changed or if (composer.changed(value)) 4 else 2
    }
    if ((changed and 0x30) == 0) {
        // The label slot adds 0x20 when the string differs and 0x10 when it is equal.
        dirty = dirty or if (composer.changed(label)) 0x20 else 0x10
    }
    // dirty = 2 + 16 = 18 gives false, so the tile may be skipped. A new value gives 4 + 16 = 20,
    // and 20 and 0x13 = 16, which differs from 18 and redraws the tile.
    if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        if (TraceHooks.isTraceInProgress()) {
            TraceHooks.traceEventStart(
                1607717862,
                dirty,
                -1,
                "com.norbelia.idiom.solitaire.ui.screens.ScholarKpiTile (MineTabScreen.kt:400)",
            )
        }
        // Only horizontal centering is set; the column has no modifier, so it is as wide as its
        // wider text.
        val kpiTileAlignment = Alignments.Companion.centerHorizontally()
        val kpiTileModifier = UiModifier.Companion
        val kpiTileMeasurePolicy =
            ColumnLayout.columnMeasurePolicy(Arrangements.INSTANCE.topArrangement(), kpiTileAlignment, composer, 48)
        val kpiTileGroupId = ComposeInternals.currentCompositeKeyHash(composer, 0).hashCode()
        val kpiTileCompositionLocalMap = composer.currentLocals()
        val kpiTileMeasureModifier = ModifierMaterializer.materialize(composer, kpiTileModifier)
        val kpiTileUpdaterFactory = UiNodeFactory.Companion
        val kpiTileApplierFactory = kpiTileUpdaterFactory.nodeConstructor()
        if (composer.applier() == null) {
            ComposeInternals.invalidApplier()
        }
        // This opens the tile column, closed by the endNode after the label text.
        composer.startReusableNode()
        if (composer.isInserting()) composer.createNode(kpiTileApplierFactory) else composer.useNode()
        val kpiTileUpdater = NodeUpdater.of(composer)
        NodeUpdater.set(kpiTileUpdater, kpiTileMeasurePolicy, kpiTileUpdaterFactory.setMeasurePolicy())
        NodeUpdater.set(kpiTileUpdater, kpiTileCompositionLocalMap, kpiTileUpdaterFactory.setLocals())
        NodeUpdater.set(kpiTileUpdater, kpiTileGroupId, kpiTileUpdaterFactory.setKeyHash())
        NodeUpdater.reconcile(kpiTileUpdater, kpiTileUpdaterFactory.keyHashReconciler())
        NodeUpdater.set(kpiTileUpdater, kpiTileMeasureModifier, kpiTileUpdaterFactory.setModifier())
        // dirty and 0xe forwards the value's slot bits as the text's first-argument bits; the
        // added 0x180000 is a fixed part of that flags value.
        TextViews.text(
            value,
            null,
            IdiomPalette.INSTANCE.accentColor(composer, 6),
            null,
            0L,
            null,
            FontWeights.Companion.heavy(),
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            ThemeAccess.INSTANCE.typography(composer, 6).valueStyle(),
            composer,
            dirty and 0xe or 0x180000,
            0,
            131002,
        )
        // dirty shr 3 and 0xe moves the label's bits (4 to 6) down to 1 to 3. A changed label
        // (0x20) becomes 0x4, and an unchanged one (0x10) becomes 0x2.
        TextViews.text(
            label,
            null,
            ThemeAccess.INSTANCE.colorScheme(composer, 6).secondaryTextColor(),
            null,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            ThemeAccess.INSTANCE.typography(composer, 6).captionStyle(),
            composer,
            dirty shr 3 and 0xe,
            0,
            131066,
        )
        composer.endNode()
        if (TraceHooks.isTraceInProgress()) {
            TraceHooks.traceEventEnd()
        }
    } else {
        composer.skipToGroupEnd()
    }
    // The restart lambda reruns the tile with the same value and label and changed or 1. Bit 0
    // keeps dirty and 0x13 from equaling 18, so a restarted tile always redraws.
    composer.endRestartGroup()?.updateScope(
        Callback2<UiComposer, Int, UnitValue> { nextComposer, _ ->
            ScholarKpiTile(
                value,
                label,
                nextComposer,
                ChangedFlags.update(changed or 1),
            )
            UnitValue.INSTANCE
        },
    )
}
