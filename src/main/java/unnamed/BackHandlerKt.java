/*
 * Installs a back handler from inside a composable. BackHandlerContent picks a dispatcher owner
 * from one of two composition locals and wraps it in a remembered BackEventDispatcher. It then
 * remembers a BackCallback keyed on that dispatcher and on the call site's key hash, and wires the
 * callback through effects. BackHandlerFlags.isEnabled chooses between two wirings, and the effect
 * classes undo each step when the effect leaves. BackHandler is the restart entry that
 * recomposition calls back into.
 */
package unnamed;

public abstract class BackHandlerKt {
    /**
     * Restart entry stored at the end of BackHandlerContent. It re-runs BackHandlerContent with
     * the caller's original flags plus the lowest bit, ignores its last int, and returns
     * UnitValue.INSTANCE to fit the scope's function shape.
     */
    public static UnitValue BackHandler(boolean z, NoArgFunction onBack, int i, int i2, UiComposer composer, int i3) {
        BackHandlerContent(z, onBack, composer, ChangedFlags.update(i | 1), i2);
        return UnitValue.INSTANCE;
    }

    /**
     * Thin bridges for the effect lambdas below. Each one only forwards its arguments to the
     * matching private step.
     */
    public static DisposableResult registerHandlerLambda(BackEventDispatcher dispatcher, BackCallback callback, DisposableScope disposableScope) {
        return registerHandler(dispatcher, callback, disposableScope);
    }

    public static EffectResult enableBackHandlerLambda(BackCallback callback, boolean z, EffectScope scope) {
        return enableBackHandler(callback, z, scope);
    }

    public static EffectResult registerHandlerWithEffectLambda(BackEventDispatcher dispatcher, BackCallback callback, EffectScope scope) {
        return registerHandlerWithEffect(dispatcher, callback, scope);
    }

    public static final void BackHandlerContent(boolean z, final NoArgFunction onBack, UiComposer composer, final int i, final int i2) {
        int i3 = i;
        UiComposer restartGroup = composer.startRestartGroup(-361453782);
        // Bit 1 of i2 means the caller left out the enabled flag. The flags are then marked 6 so
        // the flag never counts as changed, and z is later forced to true.
        int enabledDefault = i2 & 1;
        if (enabledDefault != 0) {
            i3 = i | 6;
        } else if ((i & 6) == 0) {
            // For z, 4 means changed since the last pass and 2 means unchanged. For onBack below,
            // 32 means changed and 16 unchanged.
            i3 = i | (restartGroup.changedBoolean(z) ? 4 : 2);
        }
        if ((i & 48) == 0) {
            i3 |= restartGroup.changedInstance(onBack) ? 32 : 16;
        }
        // The body is skipped only when i3 & 19 equals 18: z unchanged (2), onBack unchanged (16)
        // and bit 1 clear. For example, i3 = 18 gives false, while i3 = 36 (both changed) gives 36
        // & 19 = 0, so the check is true.
        if (restartGroup.shouldExecute((i3 & 19) != 18, i3 & 1)) {
            if (enabledDefault != 0) {
                z = true;
            }
            if (ComposeTrace.isTraceInProgress()) {
                ComposeTrace.traceEventStart(-361453782, i3, -1, "androidx.activity.compose.BackHandler (BackHandler.kt:107)");
            }
            // The navigation-event owner is preferred, and the back-pressed owner is read only
            // when it is absent. The two replace groups keep the slots of these two cases apart.
            Object owner = NavigationOwnerLocal.INSTANCE.current(restartGroup, NavigationOwnerLocal.DEFAULT_FLAGS);
            if (owner == null) {
                restartGroup.startReplaceGroup(535274673);
                owner = BackPressedOwnerLocal.INSTANCE.current(restartGroup, 6);
            } else {
                restartGroup.startReplaceGroup(535271790);
            }
            restartGroup.endReplaceGroup();
            // With neither owner present, it reports through StateErrors.fail and returns before
            // any callback exists.
            if (owner == null) {
                StateErrors.fail("No NavigationEventDispatcherOwner was provided via LocalNavigationEventDispatcherOwner and no OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner. Please provide one of the two.");
                return;
            }
            boolean ownerChanged = restartGroup.changed(owner);
            Object rememberedDispatcher = restartGroup.rememberedValue();
            // The combined dispatcher is rebuilt only when the owner object changes. The same
            // BackEventDispatcher is reused across passes for one owner.
            if (ownerChanged || rememberedDispatcher == UiComposer.Companion.empty()) {
                // An owner may implement either interface or both. The missing side is passed as
                // null.
                NavigationDispatcher navigationEventDispatcher = owner instanceof NavigationDispatcherOwner ? ((NavigationDispatcherOwner) owner).getNavigationEventDispatcher() : null;
                BackPressedDispatcher onBackPressedDispatcher = owner instanceof BackPressedDispatcherOwner ? ((BackPressedDispatcherOwner) owner).getOnBackPressedDispatcher() : null;
                rememberedDispatcher = new BackEventDispatcher(navigationEventDispatcher, onBackPressedDispatcher);
                restartGroup.updateRememberedValue(rememberedDispatcher);
            }
            final BackEventDispatcher dispatcher = (BackEventDispatcher) rememberedDispatcher;
            long keyHash = CompositeKeys.currentHash(restartGroup, 0);
            // The callback is rebuilt when the dispatcher or the key hash changes, so each call
            // site keeps its own callback. A new callback also changes the effect keys below.
            boolean callbackInvalid = restartGroup.changed(dispatcher) | restartGroup.changedLong(keyHash);
            Object rememberedCallback = restartGroup.rememberedValue();
            if (callbackInvalid || rememberedCallback == UiComposer.Companion.empty()) {
                rememberedCallback = new BackCallback(new BackHandlerInfo(owner, keyHash));
                restartGroup.updateRememberedValue(rememberedCallback);
            }
            final BackCallback callback = (BackCallback) rememberedCallback;
            // This branch refreshes onBack on every pass, applies enabled in its own keyed effect,
            // and registers in a disposable effect.
            if (BackHandlerFlags.isEnabled) {
                restartGroup.startReplaceGroup(-585307852);
                boolean onBackInvalid = restartGroup.changedInstance(callback) | ((i3 & 112) == 32);
                Object onBackEffect = restartGroup.rememberedValue();
                if (onBackInvalid || onBackEffect == UiComposer.Companion.empty()) {
                    onBackEffect = (NoArgFunction) () -> setOnBackCallback(callback, onBack);
                    restartGroup.updateRememberedValue(onBackEffect);
                }
                Effects.sideEffect((NoArgFunction) onBackEffect, restartGroup, 0);
                Boolean enabledKey = z;
                int enabledFlags = i3 & 14;
                // This is true only for bits 4. A defaulted flag gives 6 & 14 = 6, so this term
                // stays false.
                boolean enableInvalid = restartGroup.changedInstance(callback) | (enabledFlags == 4);
                Object enableEffect = restartGroup.rememberedValue();
                if (enableInvalid || enableEffect == UiComposer.Companion.empty()) {
                    final boolean enabled = z;
                    enableEffect = (SingleArgFunction) scope -> enableBackHandlerLambda(callback, enabled, (EffectScope) scope);
                    restartGroup.updateRememberedValue(enableEffect);
                }
                // A new enabled value or callback releases the previous effect, which disables the
                // callback, before the new value is set.
                KeyedEffects.keyedEffect(enabledKey, callback, null, (SingleArgFunction) enableEffect, restartGroup, enabledFlags, 4);
                boolean registerInvalid = restartGroup.changedInstance(dispatcher) | restartGroup.changedInstance(callback);
                Object registerEffect = restartGroup.rememberedValue();
                if (registerInvalid || registerEffect == UiComposer.Companion.empty()) {
                    registerEffect = (SingleArgFunction) disposableScope -> registerHandlerLambda(dispatcher, callback, (DisposableScope) disposableScope);
                    restartGroup.updateRememberedValue(registerEffect);
                }
                // The callback stays registered while this dispatcher and callback pair is
                // unchanged. Disposal removes it.
                Effects.disposableEffect(dispatcher, callback, (SingleArgFunction) registerEffect, restartGroup, 0);
                restartGroup.endReplaceGroup();
            } else {
                restartGroup.startReplaceGroup(-584634160);
                // One side effect sets both enabled and onBack. Its lambda is rebuilt when the
                // callback, z (bits 4) or onBack (bits 32) changes.
                boolean updateInvalid = restartGroup.changedInstance(callback) | ((i3 & 14) == 4) | ((i3 & 112) == 32);
                Object updateEffect = restartGroup.rememberedValue();
                if (updateInvalid || updateEffect == UiComposer.Companion.empty()) {
                    final boolean enabled = z;
                    updateEffect = (NoArgFunction) () -> updateBackHandler(callback, enabled, onBack);
                    restartGroup.updateRememberedValue(updateEffect);
                }
                Effects.sideEffect((NoArgFunction) updateEffect, restartGroup, 0);
                boolean registerInvalid = restartGroup.changedInstance(dispatcher) | restartGroup.changedInstance(callback);
                Object registerEffect = restartGroup.rememberedValue();
                if (registerInvalid || registerEffect == UiComposer.Companion.empty()) {
                    registerEffect = (SingleArgFunction) scope -> registerHandlerWithEffectLambda(dispatcher, callback, (EffectScope) scope);
                    restartGroup.updateRememberedValue(registerEffect);
                }
                // Releasing this effect removes the callback from the dispatcher but, unlike the
                // other branch, never disables it.
                KeyedEffects.keyedEffect(dispatcher, callback, null, (SingleArgFunction) registerEffect, restartGroup, 0, 4);
                restartGroup.endReplaceGroup();
            }
            if (ComposeTrace.isTraceInProgress()) {
                ComposeTrace.traceEventEnd();
            }
        } else {
            restartGroup.skipToGroupEnd();
        }
        RestartScope restartScope = restartGroup.endRestartGroup();
        // No restart lambda is stored when the scope is null. Otherwise the lambda captures the
        // resolved enabled value and the original i and i2.
        if (restartScope != null) {
            final boolean enabled = z;
            restartScope.updateScope((nextComposer, force) -> BackHandler(enabled, onBack, i, i2, (UiComposer) nextComposer, (Integer) force));
        }
    }

    private static final UnitValue setOnBackCallback(BackCallback callback, NoArgFunction onBack) {
        callback.setOnBack(onBack);
        return UnitValue.INSTANCE;
    }

    private static final EffectResult enableBackHandler(BackCallback callback, boolean z, EffectScope scope) {
        callback.setEnabled(z);
        return new BackHandlerDisableEffect(scope, callback);
    }

    private static final DisposableResult registerHandler(BackEventDispatcher dispatcher, BackCallback callback, DisposableScope disposableScope) {
        dispatcher.addHandler(callback);
        return new BackHandlerRegisterEffect(dispatcher, callback);
    }

    private static final UnitValue updateBackHandler(BackCallback callback, boolean z, NoArgFunction onBack) {
        callback.setEnabled(z);
        callback.setOnBack(onBack);
        return UnitValue.INSTANCE;
    }

    private static final EffectResult registerHandlerWithEffect(BackEventDispatcher dispatcher, BackCallback callback, EffectScope scope) {
        dispatcher.addHandler(callback);
        return new BackHandlerUnregisterEffect(scope, dispatcher, callback);
    }
}
