/*
 * Hosts the reports screens in padded content, choosing one of two navigation graphs by the type
 * byte. Both graphs use the same controller, fill the available size and are inset by the padding
 * they receive. The infographics graph starts at the infographics list with a builder remembered
 * per controller and callback. The other first obtains the profit view model from the current
 * ViewModelStoreOwner, through a factory whose single initializer is remembered the same way, and
 * then builds its graph from that view model, starting at the profit screen.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import com.alvatra.views.impl.modules.InfographicsList
import com.alvatra.views.impl.modules.ReportsScreenNameMyProfit
import com.alvatra.views.impl.viewmodels.impl.MyProfitViewModelImplImpl

public class ReportsNavHostContent public constructor(
  public val navController: NavHostController,
  public val callback: () -> Unit,
  public val type: Byte,
) {
  // Type 0 hosts the infographics graph, any other type the profit graph backed by its view model.
  @Suppress("UNCHECKED_CAST")
  @Composable
  public operator fun invoke(p1: PaddingValues) {
    val modifier = Modifier
      .fillMaxSize()
      .padding(p1)
    when {
      type == 0.toByte() -> {
        // Remembering keeps one builder across recompositions, so NavHost gets a new builder only
        // when the controller or callback changes.
        val builder = remember(navController, callback) {
          InfographicsNavLambda(navController, callback, 0)
        }
        NavHost(
          navController = navController,
          startDestination = InfographicsList,
          modifier = modifier,
          builder = builder as NavGraphBuilder.() -> Unit,
        )
      }
      else -> {
        val initializer = remember(navController, callback) {
          InfographicsNavLambda(navController, callback, 3)
        }
        val localViewModelStoreOwner = LocalViewModelStoreOwner.current
        if (localViewModelStoreOwner != null) {
          // With a null key the view model is stored in the owner under its class, so the
          // initializer runs only when the store has no instance yet and later compositions get
          // the same view model.
          val myProfitViewModel: MyProfitViewModelImplImpl = viewModel(
            modelClass = MyProfitViewModelImplImpl::class,
            viewModelStoreOwner = localViewModelStoreOwner,
            key = null,
            factory = InitializerViewModelFactoryBuilder()
              .apply {
                addInitializer(
                  MyProfitViewModelImplImpl::class,
                  initializer as CreationExtras.() -> MyProfitViewModelImplImpl,
                )
              }.build(),
          )
          // The graph builder is tied to that view model instance and rebuilt only if a different
          // instance comes back.
          val builder = remember(myProfitViewModel) {
            SingleValueLambda(6, myProfitViewModel)
          }
          NavHost(
            navController = navController,
            startDestination = ReportsScreenNameMyProfit,
            modifier = modifier,
            builder = builder as NavGraphBuilder.() -> Unit,
          )
        } else {
          // Without an owner there is no store to hold the view model, so the branch goes to the
          // error helper with this message instead of showing the profit graph.
          ErrorThrowingHelper.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        }
      }
    }
  }
}
