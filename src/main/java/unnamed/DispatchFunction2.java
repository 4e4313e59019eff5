/*
 * The kind byte fixed at construction chooses a branch, which casts the target and both arguments
 * to the types that branch expects. Kinds 0 and 5 are composable bodies that read changed flags
 * from the second argument and skip when nothing needs running. Kinds 1 and 2 read a text inside a
 * replace group. Kinds 4, 6 and 7 forward clicks, and kinds 8, 9 and the default compute alignment
 * offsets through ComposeCalls.alignOffset. A kind paired with a target of another type throws
 * ClassCastException at the cast.
 */
package unnamed;

import android.app.RemoteAction;
import android.view.textclassifier.TextClassification;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.IntOffset;
import androidx.compose.ui.unit.IntSize;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.recyclerview.widget.RecyclerView;

import com.alvatra.GAEvents;
import com.alvatra.arch.views.impl.fragments.BaseFragment;
import com.alvatra.models.contract.data.Theme;
import com.alvatra.models.contract.data.gate.HomepageBanner;
import com.alvatra.models.contract.data.gate.Product;
import com.alvatra.models.contract.data.gate.StartingProgram;
import com.alvatra.modules.expert.databinding.ViewHomepageTopBannersBinding;
import com.alvatra.presenters.contract.StartingProgramSheetPresenter;
import com.alvatra.presenters.contract.VideoInListPresenter;
import com.alvatra.presenters.impl.ProductPresenterImpl;
import com.alvatra.presenters.impl.StartingProgramSheetPresenterImpl;
import com.alvatra.views.impl.adapters.singles.TopBannersHeader;
import com.alvatra.views.impl.adapters.singles.WarningMessagesListAdapter;
import com.alvatra.views.impl.fragments.StartingProgramSheetFragment;
import com.alvatra.views.impl.fragments.VideoInListFragment;
import com.alvatra.views.impl.modules.StartingProgramModuleAppKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import recycler.coverflow.CoverFlowLayoutManager;

// Bundles several two-argument lambdas; kind selects which body runs.
public final class DispatchFunction2 implements Function2 {
   public final byte kind;
   public final Object target;

   /**
    * Kinds above 9 fall through to the default branch, which expects an Alignment target.
    */
   public DispatchFunction2(byte kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   /**
    * Builds the kind 3 instance for a TextLinkScope.
    */
   public DispatchFunction2(TextLinkScope scope, int marker) {
      this((byte)3, scope);
   }

   @Override
   public final Object invoke(Object first, Object second) {
      Unit unit = Unit.INSTANCE;
      Object target = this.target;
      switch (this.kind) {
         case 0: {
            StartingProgramSheetFragment fragment = (StartingProgramSheetFragment)target;
            int changed = (Integer)second;
            Composer composer = (Composer)first;
            // The first shouldExecute argument is false only when the two low bits of changed are
            // exactly binary 10. For example, changed 2 or 6 gives false, while 0, 1 or 3 gives
            // true. Bit 0 is passed as the second argument.
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               // The theme is fixed to Light. The program is read from the presenter on every pass
               // that executes.
               Theme theme = Theme.Light;
               StartingProgram program = ((StartingProgramSheetPresenterImpl)fragment.getPresenter()).getProgram();
               Object empty = Composer.Companion.getEmpty();
               boolean invalid = composer.changedInstance(fragment);
               Object onFirstAction = composer.rememberedValue();
               // Each action is created anew when the fragment check reports true or the slot
               // holds Composer.Companion.getEmpty(), and is then stored with h0. Otherwise the stored
               // instance is reused, so the three lambdas keep their identity across passes.
               if (invalid || onFirstAction == empty) {
                  onFirstAction = new StartingProgramSheetAction(fragment, (byte)0);
                  composer.updateRememberedValue(onFirstAction);
               }

               // rememberedValue reads slots in call order, so the three check-and-store steps
               // must stay in this sequence to pair each slot with its own action.
               Function0 firstAction = (Function0)onFirstAction;
               invalid = composer.changedInstance(fragment);
               Object onItemAction = composer.rememberedValue();
               if (invalid || onItemAction == empty) {
                  // The screen hands the program's info link: it opens as a deep link.
                  onItemAction = (Function1<String, kotlin.Unit>) link -> {
                     ((com.alvatra.arch.presenters.impl.BasePresenterImpl) fragment.requirePresenter()).getNavigationPresenter().handleDeepLink(link, false);
                     return kotlin.Unit.INSTANCE;
                  };
                  composer.updateRememberedValue(onItemAction);
               }

               // The first and third actions are StartingProgramSheetAction kinds 0 and 1 on the
               // same fragment.
               Function1 itemAction = (Function1)onItemAction;
               invalid = composer.changedInstance(fragment);
               Object onSecondAction = composer.rememberedValue();
               if (invalid || onSecondAction == empty) {
                  onSecondAction = new StartingProgramSheetAction(fragment, (byte)1);
                  composer.updateRememberedValue(onSecondAction);
               }

               // The final 6 is passed as the changed flags of the module call.
               StartingProgramModuleAppKt.StartingProgramModuleApp(theme, program, firstAction, itemAction, (Function0)onSecondAction, composer, 6);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 1: {
            TextClassification highlightedText = (TextClassification)target;
            Composer composer = (Composer)first;
            // The fixed group key brackets the read. String.valueOf turns a null label into the
            // text "null" instead of throwing.
            composer.startReplaceGroup(950061013);
            String label = String.valueOf(highlightedText.getLabel());
            composer.endReplaceGroup();
            return label;
         }
         case 2: {
            RemoteAction action = (RemoteAction)target;
            Composer composer = (Composer)first;
            composer.startReplaceGroup(-1376593684);
            // Unlike kind 1, a null title throws NullPointerException here.
            String title = action.getTitle().toString();
            composer.endReplaceGroup();
            return title;
         }
         case 3: {
            TextLinkScope scope = (TextLinkScope)target;
            Composer composer = (Composer)first;
            // Flags from RecomposeScopeImplKt.updateChangedFlags(1) are handed to LinksComposables; the
            // second invoke argument is not read.
            scope.LinksComposables(composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return unit;
         }
         case 4: {
            TopBannersHeader header = (TopBannersHeader)target;
            HomepageBanner banner = (HomepageBanner)first;
            int position = (Integer)second;
            // The layout manager is looked up on every click and cast to CoverFlowLayoutManager,
            // so any other manager fails.
            RecyclerView.LayoutManager layoutManager = ((ViewHomepageTopBannersBinding)header.getBinding()).bannersList.getLayoutManager();
            CoverFlowLayoutManager manager = (CoverFlowLayoutManager)layoutManager;
            // R0 is always called with the list and the clicked position. The deep link goes to
            // onBannerClick only when that position equals the value D1 returns.
            manager.R0(((ViewHomepageTopBannersBinding)header.getBinding()).bannersList, position);
            if (position == manager.D1()) {
               header.onBannerClick.invoke(banner.getDeeplink());
            }
            return unit;
         }
         case 5: {
            Pair pair = (Pair)target;
            int changed = (Integer)second;
            Composer composer = (Composer)first;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               // Builds a node that fills the available size and centers its single child, which
               // is a Text.
               Modifier fillElement = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
               MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
               // The composite key hash is reduced to an int with Long.hashCode before it is
               // stored on the node.
               int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
               CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
               Modifier modifier = ComposedModifierKt.materializeModifier(composer, fillElement);
               composer.startReusableNode();
               // While inserting, a new node is created; otherwise the existing node is reused.
               // Either path must be closed by endNode below.
               if (composer.getInserting()) {
                  composer.createNode(ComposeUiNode.Companion.getConstructor());
               } else {
                  composer.useNode();
               }

               // Measure policy, composition locals, key hash and modifier are set on the current
               // node in this order, with the deactivation check between the hash and the
               // modifier.
               ComposeCalls.set(composer, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
               ComposeCalls.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
               ComposeCalls.set(composer, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
               ComposeCalls.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
               ComposeCalls.set(composer, modifier, ComposeUiNode.Companion.getSetModifier());
               // The first component of the pair must be a String. The remaining Text arguments
               // are null, zero or false, followed by fixed int flags.
               ComposeCalls.Text((String)pair.getFirst(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
               composer.endNode();
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 6: {
            BaseFragment fragment = (VideoInListFragment)target;
            Product product = (Product)first;
            GAEvents.Source source = (GAEvents.Source)second;
            ((ProductPresenterImpl)(VideoInListPresenter)fragment.getPresenter()).openProductDetails(product, source);
            return unit;
         }
         case 7: {
            WarningMessagesListAdapter adapter = (WarningMessagesListAdapter)target;
            String text = (String)first;
            String otherText = (String)second;
            // The dismiss callback is fetched from the adapter at call time, so a callback
            // replaced later is the one invoked.
            adapter.getOnMessageDismiss().invoke(text, otherText);
            return unit;
         }
         case 8: {
            // The cast is to BiasAlignment.Horizontal, so other Horizontal implementations fail
            // here.
            Alignment.Horizontal horizontal = (BiasAlignment.Horizontal)target;
            LayoutDirection layoutDirection = (LayoutDirection)second;
            // The x offset within the width, with y 0.
            return ComposeCalls.alignOffset(horizontal, first, layoutDirection);
         }
         case 9: {
            Alignment.Vertical vertical = (BiasAlignment.Vertical)target;
            // The y offset within the height, with x 0.
            return ComposeCalls.alignOffset(vertical, first);
         }
         // Catches kind 10 and any other unlisted value.
         default: {
            Alignment alignment = (Alignment)target;
            LayoutDirection layoutDirection = (LayoutDirection)second;
            // Unlike kinds 8 and 9, both axes are aligned within the full size.
            return ComposeCalls.alignOffset(alignment, first, layoutDirection);
         }
      }
   }
}
