/*
 * Installs a back handler from inside a composable. BackHandlerContent picks a dispatcher owner
 * from one of two composition locals and wraps it in a remembered BackEventDispatcher. It then
 * remembers a BackCallback keyed on that dispatcher and on the call site's key hash, and wires the
 * callback through effects. ActivityFlags.isOnBackPressedLifecycleOrderMaintained chooses between two wirings, and the effect
 * classes undo each step when the effect leaves. BackHandler is the restart entry that
 * recomposition calls back into.
 */
package unnamed;

import androidx.activity.ActivityFlags;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherOwner;
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.lifecycle.compose.LifecycleEffectKt;
import androidx.lifecycle.compose.LifecycleStartStopEffectScope;
import androidx.lifecycle.compose.LifecycleStopOrDisposeEffectResult;
import androidx.navigationevent.NavigationEventDispatcher;
import androidx.navigationevent.NavigationEventDispatcherOwner;
import androidx.navigationevent.compose.LocalNavigationEventDispatcherOwner;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class BackHandlerKt {
    /**
     * Restart entry stored at the end of BackHandlerContent. It re-runs BackHandlerContent with
     * the caller's original flags plus the lowest bit, ignores its last int, and returns
     * Unit.INSTANCE to fit the scope's function shape.
     */
    public static Unit BackHandler(boolean enabled, Function0<Unit> onBack, int changed, int defaults, Composer composer, int force) {
        BackHandlerContent(enabled, onBack, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Thin bridges for the effect lambdas below. Each one only forwards its arguments to the
     * matching private step.
     */
    public static DisposableEffectResult registerHandlerLambda(BackEventDispatcher dispatcher, BackCallback callback, DisposableEffectScope disposableScope) {
        return registerHandler(dispatcher, callback, disposableScope);
    }

    public static LifecycleStopOrDisposeEffectResult enableBackHandlerLambda(BackCallback callback, boolean enabled, LifecycleStartStopEffectScope scope) {
        return enableBackHandler(callback, enabled, scope);
    }

    public static LifecycleStopOrDisposeEffectResult registerHandlerWithEffectLambda(BackEventDispatcher dispatcher, BackCallback callback, LifecycleStartStopEffectScope scope) {
        return registerHandlerWithEffect(dispatcher, callback, scope);
    }

    public static final void BackHandlerContent(boolean isEnabled, final Function0<Unit> onBack, Composer composer, final int changed, final int defaults) {
        int dirty = changed;
        Composer restartGroup = composer.startRestartGroup(-361453782);
        // Bit 1 of defaults means the caller left out the enabled flag. The flags are then marked 6 so
        // the flag never counts as changed, and isEnabled is later forced to true.
        int enabledDefault = defaults & 1;
        if (enabledDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            // For isEnabled, 4 means changed since the last pass and 2 means unchanged. For onBack below,
            // 32 means changed and 16 unchanged.
            dirty = changed | (restartGroup.changed(isEnabled) ? 4 : 2);
        }
        if ((changed & 48) == 0) {
            dirty |= restartGroup.changedInstance(onBack) ? 32 : 16;
        }
        // The body is skipped only when dirty & 19 equals 18: isEnabled unchanged (2), onBack unchanged (16)
        // and bit 1 clear. For example, dirty = 18 gives false, while dirty = 36 (both changed) gives 36
        // & 19 = 0, so the check is true.
        if (restartGroup.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            if (enabledDefault != 0) {
                isEnabled = true;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-361453782, dirty, -1, "androidx.activity.compose.BackHandler (BackHandler.kt:107)");
            }
            // The navigation-event owner is preferred, and the back-pressed owner is read only
            // when it is absent. The two replace groups keep the slots of these two cases apart.
            Object owner = LocalNavigationEventDispatcherOwner.INSTANCE.getCurrent(restartGroup, 6);
            if (owner == null) {
                restartGroup.startReplaceGroup(535274673);
                owner = LocalOnBackPressedDispatcherOwner.INSTANCE.getCurrent(restartGroup, 6);
            } else {
                restartGroup.startReplaceGroup(535271790);
            }
            restartGroup.endReplaceGroup();
            // With neither owner present, it throws before any callback exists.
            if (owner == null) {
                throw new IllegalArgumentException("No NavigationEventDispatcherOwner was provided via LocalNavigationEventDispatcherOwner and no OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner. Please provide one of the two.");
            }
            boolean ownerChanged = restartGroup.changed(owner);
            Object rememberedDispatcher = restartGroup.rememberedValue();
            // The combined dispatcher is rebuilt only when the owner object changes. The same
            // BackEventDispatcher is reused across passes for one owner.
            if (ownerChanged || rememberedDispatcher == Composer.Companion.getEmpty()) {
                // An owner may implement either interface or both. The missing side is passed as
                // null.
                NavigationEventDispatcher navigationEventDispatcher = owner instanceof NavigationEventDispatcherOwner ? ((NavigationEventDispatcherOwner) owner).getNavigationEventDispatcher() : null;
                OnBackPressedDispatcher onBackPressedDispatcher = owner instanceof OnBackPressedDispatcherOwner ? ((OnBackPressedDispatcherOwner) owner).getOnBackPressedDispatcher() : null;
                rememberedDispatcher = new BackEventDispatcher(navigationEventDispatcher, onBackPressedDispatcher);
                restartGroup.updateRememberedValue(rememberedDispatcher);
            }
            final BackEventDispatcher dispatcher = (BackEventDispatcher) rememberedDispatcher;
            long keyHash = ComposablesKt.getCurrentCompositeKeyHashCode(restartGroup, 0);
            // The callback is rebuilt when the dispatcher or the key hash changes, so each call
            // site keeps its own callback. A new callback also changes the effect keys below.
            boolean callbackInvalid = restartGroup.changed(dispatcher) | restartGroup.changed(keyHash);
            Object rememberedCallback = restartGroup.rememberedValue();
            if (callbackInvalid || rememberedCallback == Composer.Companion.getEmpty()) {
                rememberedCallback = new BackCallback(new BackHandlerInfo(owner, keyHash));
                restartGroup.updateRememberedValue(rememberedCallback);
            }
            final BackCallback callback = (BackCallback) rememberedCallback;
            // This branch refreshes onBack on every pass, applies enabled in its own keyed effect,
            // and registers in a disposable effect.
            if (ActivityFlags.isOnBackPressedLifecycleOrderMaintained) {
                restartGroup.startReplaceGroup(-585307852);
                boolean onBackInvalid = restartGroup.changedInstance(callback) | ((dirty & 112) == 32);
                Object onBackEffect = restartGroup.rememberedValue();
                if (onBackInvalid || onBackEffect == Composer.Companion.getEmpty()) {
                    onBackEffect = (Function0<Unit>) () -> setOnBackCallback(callback, onBack);
                    restartGroup.updateRememberedValue(onBackEffect);
                }
                EffectsKt.SideEffect((Function0<Unit>) onBackEffect, restartGroup, 0);
                Boolean enabledKey = isEnabled;
                int enabledFlags = dirty & 14;
                // This is true only for bits 4. A defaulted flag gives 6 & 14 = 6, so this term
                // stays false.
                boolean enableInvalid = restartGroup.changedInstance(callback) | (enabledFlags == 4);
                Object enableEffect = restartGroup.rememberedValue();
                if (enableInvalid || enableEffect == Composer.Companion.getEmpty()) {
                    final boolean enabled = isEnabled;
                    enableEffect = (Function1<LifecycleStartStopEffectScope, LifecycleStopOrDisposeEffectResult>) scope -> enableBackHandlerLambda(callback, enabled, scope);
                    restartGroup.updateRememberedValue(enableEffect);
                }
                // A new enabled value or callback releases the previous effect, which disables the
                // callback, before the new value is set.
                LifecycleEffectKt.LifecycleStartEffect(enabledKey, callback, null, (Function1<LifecycleStartStopEffectScope, LifecycleStopOrDisposeEffectResult>) enableEffect, restartGroup, enabledFlags, 4);
                boolean registerInvalid = restartGroup.changedInstance(dispatcher) | restartGroup.changedInstance(callback);
                Object registerEffect = restartGroup.rememberedValue();
                if (registerInvalid || registerEffect == Composer.Companion.getEmpty()) {
                    registerEffect = (Function1<DisposableEffectScope, DisposableEffectResult>) disposableScope -> registerHandlerLambda(dispatcher, callback, disposableScope);
                    restartGroup.updateRememberedValue(registerEffect);
                }
                // The callback stays registered while this dispatcher and callback pair is
                // unchanged. Disposal removes it.
                EffectsKt.DisposableEffect(dispatcher, callback, (Function1<DisposableEffectScope, DisposableEffectResult>) registerEffect, restartGroup, 0);
                restartGroup.endReplaceGroup();
            } else {
                restartGroup.startReplaceGroup(-584634160);
                // One side effect sets both enabled and onBack. Its lambda is rebuilt when the
                // callback, isEnabled (bits 4) or onBack (bits 32) changes.
                boolean updateInvalid = restartGroup.changedInstance(callback) | ((dirty & 14) == 4) | ((dirty & 112) == 32);
                Object updateEffect = restartGroup.rememberedValue();
                if (updateInvalid || updateEffect == Composer.Companion.getEmpty()) {
                    final boolean enabled = isEnabled;
                    updateEffect = (Function0<Unit>) () -> updateBackHandler(callback, enabled, onBack);
                    restartGroup.updateRememberedValue(updateEffect);
                }
                EffectsKt.SideEffect((Function0<Unit>) updateEffect, restartGroup, 0);
                boolean registerInvalid = restartGroup.changedInstance(dispatcher) | restartGroup.changedInstance(callback);
                Object registerEffect = restartGroup.rememberedValue();
                if (registerInvalid || registerEffect == Composer.Companion.getEmpty()) {
                    registerEffect = (Function1<LifecycleStartStopEffectScope, LifecycleStopOrDisposeEffectResult>) scope -> registerHandlerWithEffectLambda(dispatcher, callback, scope);
                    restartGroup.updateRememberedValue(registerEffect);
                }
                // Releasing this effect removes the callback from the dispatcher but, unlike the
                // other branch, never disables it.
                LifecycleEffectKt.LifecycleStartEffect(dispatcher, callback, null, (Function1<LifecycleStartStopEffectScope, LifecycleStopOrDisposeEffectResult>) registerEffect, restartGroup, 0, 4);
                restartGroup.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = restartGroup.endRestartGroup();
        // No restart lambda is stored when the scope is null. Otherwise the lambda captures the
        // resolved enabled value and the original changed and defaults.
        if (restartScope != null) {
            final boolean enabled = isEnabled;
            restartScope.updateScope((nextComposer, force) -> BackHandler(enabled, onBack, changed, defaults, nextComposer, force));
        }
    }

    private static final Unit setOnBackCallback(BackCallback callback, Function0<Unit> onBack) {
        callback.setOnBack(onBack);
        return Unit.INSTANCE;
    }

    private static final LifecycleStopOrDisposeEffectResult enableBackHandler(BackCallback callback, boolean enabled, LifecycleStartStopEffectScope scope) {
        callback.setEnabled(enabled);
        return new BackHandlerDisableEffect(scope, callback);
    }

    private static final DisposableEffectResult registerHandler(BackEventDispatcher dispatcher, BackCallback callback, DisposableEffectScope disposableScope) {
        dispatcher.addHandler(callback);
        return new BackHandlerRegisterEffect(dispatcher, callback);
    }

    private static final Unit updateBackHandler(BackCallback callback, boolean enabled, Function0<Unit> onBack) {
        callback.setEnabled(enabled);
        callback.setOnBack(onBack);
        return Unit.INSTANCE;
    }

    private static final LifecycleStopOrDisposeEffectResult registerHandlerWithEffect(BackEventDispatcher dispatcher, BackCallback callback, LifecycleStartStopEffectScope scope) {
        dispatcher.addHandler(callback);
        return new BackHandlerUnregisterEffect(scope, dispatcher, callback);
    }
}
