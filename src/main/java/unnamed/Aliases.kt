package unnamed

import android.widget.TextView
import com.alvatra.models.contract.data.gate.AbstractOrderEntry
import com.alvatra.models.contract.data.gate.VideoData
import com.alvatra.models.contract.data.gate.WarningMessage

// Names under which the program's files call merged lambda classes that stand here under another.
typealias TrackSelectListener = DispatchingLambda2
typealias TaggedDispatcher3 = ActionClickHandler
typealias DefaultValueSupplier2 = StatelessCallback
typealias BannerClickListener = BannerClickHandler
typealias BackHandlerAction = ActionLambda

// Listener parameters of the adapters, called as functions.
typealias TrackActionListener = () -> Unit
typealias DiscountProvider = () -> Boolean
typealias StoriesListener = (VideoData) -> Unit
typealias EntryListener = (AbstractOrderEntry) -> Unit
typealias WarningMessageExpandListener = (TextView, WarningMessage) -> Unit
typealias CallbackDispatcher3 = (Any?) -> Unit
typealias CapturingAction = CallbackDispatcher
typealias StatelessAction<T> = DispatchFunction1<T>
typealias ChipListener = (com.alvatra.models.contract.data.StoriesCollectionSelectionChip) -> Unit
typealias ConverterTagged = DispatchingLambda
typealias ConverterResponse = MultiActionFunction2
typealias EntityWriteBlock = SearchHistoryInsertAction
typealias IntArgBlock = IndexedActionFunction
typealias QueryBlock = DispatchFunction
typealias StatementBlock<T> = ViewBindingFactory5<T>
typealias PresenterCallback = BannerClickHandler

// Listener types that the adapters declare, called as functions.
typealias OptionClickHandler = (com.alvatra.models.contract.data.gate.education.QuizOption) -> Unit
typealias FavoriteClickCallback = (com.alvatra.models.contract.data.gate.Product) -> Unit
typealias OnPromoBannerClick = (com.alvatra.models.contract.data.gate.BannerDeeplink) -> Unit
typealias TopResultCallback = (com.alvatra.models.contract.data.gate.education.QuestionResult) -> Unit
typealias ProductDetailsAction = () -> Unit
typealias IntCallback = WorkSpecStatementAction
typealias FalseCallback = IntFormatter
