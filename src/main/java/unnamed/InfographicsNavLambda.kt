/*
 * Builds infographics navigation and view models, chosen by case index. Case 0 adds two composable
 * destinations to a NavGraphBuilder. Cases 1 and 2, and any other index, create a view model and
 * inject the same NavHostController and back callback into it.
 */
package unnamed

import androidx.compose.runtime.currentComposer
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import com.alvatra.views.impl.modules.InfographicsImages
import com.alvatra.views.impl.modules.InfographicsList
import com.alvatra.views.impl.viewmodels.impl.InfographicsImagesViewModelImplImpl
import com.alvatra.views.impl.viewmodels.impl.InfographicsViewModelImplImpl
import com.alvatra.views.impl.viewmodels.impl.MyProfitViewModelImplImpl

class InfographicsNavLambda(
    private val controller: NavHostController,
    private val callback: () -> Unit,
    private val caseIndex: Byte,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return when (caseIndex.toInt()) {
            0 -> {
                val p1 = value as NavGraphBuilder
                
                // Each destination makes a new ScreenComposable on every composition: case 0 for
                // InfographicsList and case 1 for InfographicsImages. It passes the composable
                // scope, the back stack entry, the current composer and 0.
                p1.composable<InfographicsList> { entry ->
                    ScreenComposable(controller, callback, 0.toByte()).invoke(this, entry, currentComposer, 0)
                }
                
                p1.composable<InfographicsImages> { entry ->
                    ScreenComposable(controller, callback, 1.toByte()).invoke(this, entry, currentComposer, 0)
                }
                // Case 0 returns Unit, so the Any? result is defined even though only the graph
                // side effects matter.
                Unit
            }
            
            // Each view model case returns the instance after setting navController and
            // backHandler, so callers get it ready to navigate.
            1 -> InfographicsViewModelImplImpl().apply {
                navController = controller
                backHandler = callback
            }
            
            2 -> InfographicsImagesViewModelImplImpl().apply {
                navController = controller
                backHandler = callback
            }
            
            else -> MyProfitViewModelImplImpl().apply {
                navController = controller
                backHandler = callback
            }
            
        }
    }
}
