/*
 * Composable body for the add-review screen, invoked by Compose with a Composer and change flags.
 * It remembers a text state seeded from the presenter and restarts AddReviewEffect each time that
 * text changes. It then lays out a themed Surface, padded for the keyboard and by bottomPadding,
 * whose content is built from the same text state.
 */
package com.alvatra.views.composeimpl.screens;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

import com.alvatra.presenters.contract.AddReviewPresenter;
import com.alvatra.presenters.impl.AddReviewPresenterImpl;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import unnamed.AddReviewSurfaceContent;
import unnamed.ComposeCalls;

public final class AddReviewComposable implements Function2 {
    public final float bottomPadding;
    public final AddReviewPresenter presenter;

    public AddReviewComposable(AddReviewPresenter addReviewPresenter, float bottomPadding) {
        this.presenter = addReviewPresenter;
        this.bottomPadding = bottomPadding;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // Unless the low two bits of changed equal 2, meaning the inputs are unchanged, the body
        // always runs; when they do equal 2, shouldExecute decides whether the group may be
        // skipped.
        boolean shouldCompose = (changed & 3) != 2;
        int changedBit = changed & 1;
        if (composer.shouldExecute(shouldCompose, changedBit)) {
            // Compose matches remembered slots by position, so the two rememberedValue reads must
            // stay in this order. The text state is created only on the first composition, seeded
            // from the presenter's review text, and reused after that.
            Object remembered = composer.rememberedValue();
            AddReviewPresenter addReviewPresenter = this.presenter;
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                // State holding the current review text
                remembered = SnapshotStateKt.mutableStateOf(((AddReviewPresenterImpl) addReviewPresenter).getReviewText(), SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered);
            }
            MutableState textState = (MutableState) remembered;
            String text = (String) textState.getValue();
            // The effect lambda is rebuilt when the presenter instance changes, so the effect
            // always captures the current presenter rather than the one from the first
            // composition.
            boolean presenterChanged = composer.changedInstance(addReviewPresenter);
            Object effect = composer.rememberedValue();
            if (presenterChanged || effect == empty) {
                effect = (Function2<CoroutineScope, Continuation<? super Unit>, Object>) (scope, continuation) ->
                        AddReviewEffectKt.AddReviewEffect(addReviewPresenter, textState, continuation);
                composer.updateRememberedValue(effect);
            }
            // Keyed on the current text, so every change to the text cancels the running
            // AddReviewEffect and launches it again with the same state object.
            EffectsKt.LaunchedEffect(text, (Function2) effect, composer, 0);
            long backgroundColor = ComposeCalls.background(MaterialTheme.INSTANCE.getColors(composer, 6));
            Shape shape = RectangleShapeKt.getRectangleShape();
            // The modifier chain applies the theme-derived background with a rectangle shape, 16
            // of padding, IME padding, and then bottomPadding at the bottom, and wraps the content
            // aligned top centre. The Surface uses the theme's medium shape and draws
            // AddReviewSurfaceContent over the shared text state.
            ComposeCalls.Surface(SizeKt.wrapContentSize(ComposeCalls.padding(WindowInsetsPadding_androidKt.imePadding(ComposeCalls.padding(ComposeCalls.background(Modifier.Companion, backgroundColor, shape), 16.0F)), 0.0F, 0.0F, 0.0F, this.bottomPadding), Alignment.Companion.getTopCenter(), false),
                    MaterialTheme.INSTANCE.getShapes(composer, 6).getMedium(), 0L, 0L, null, 0.0F,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-578380464, true, new AddReviewSurfaceContent(textState), composer, 54), composer,
                    1572864, 60);
        } else {
            // When skipping, the previous output and remembered slots stay untouched.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
