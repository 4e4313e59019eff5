/*
 * Gives the Java composable bodies in this package static entry points into Compose. Most
 * functions forward to one library member, with Dp sizes taken as plain dp floats and value
 * classes that arrive boxed as Any cast back first; a few reach members the library keeps hidden,
 * by reflection. A Java body typically builds its modifiers here (padding, ripple, clickable),
 * opens a node, then applies measure policy, composition locals, key hash and modifier through
 * set, before its content and endNode. The composable wrappers keep the library's parameter order
 * so the caller's changed and default bit masks line up. The file holds no state of its own.
 */
@file:JvmName("ComposeCalls")

package unnamed

import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.Indication
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSizeIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.material.AppBarDefaults
import androidx.compose.material.BottomNavigation
import androidx.compose.material.BottomNavigationDefaults
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.BottomNavigationItem
import androidx.compose.material.Colors
import androidx.compose.material.ContentAlpha
import androidx.compose.material.DrawerDefaults
import androidx.compose.material.DropdownMenu
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FabPosition
import androidx.compose.material.Icon
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetDefaults
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.ProgressIndicatorDefaults
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Snackbar
import androidx.compose.material.lightColors
import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.TopAppBar
import androidx.compose.material.contentColorFor
import androidx.compose.material.primarySurface
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorProducer
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.ResolvedTextDirection
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.offset
import androidx.compose.ui.window.PopupProperties

/*
 * The Compose members that the compiled-down Compose code in this package calls, under names that
 * Java can call. The Kotlin compiler gives a function with a value-class parameter (Color, Dp,
 * TextUnit ...) a JVM name with a hyphen, and keeps Updater's functions inside its value class; these
 * forward to them with the same parameters, in the same order and with the same defaults, so the
 * callers' changed and default flags keep their meaning.
 */

// Updater.set and Updater.reconcile of a node that the caller has just created or reused
fun <T, V> set(composer: Composer, value: V, block: T.(V) -> Unit) = Updater<T>(composer).set(value, block)

/**
 * set writes through block only while inserting or when value differs from the one remembered at
 * this slot, and then remembers value; reconcile queues block on every pass with no comparison, so
 * its block must be safe to repeat. Both belong between the caller's createNode or useNode and its
 * endNode.
 */
fun <T> reconcile(composer: Composer, block: T.() -> Unit) = Updater<T>(composer).reconcile(block)

// A hand-built composable lambda (ComposableLambdaImpl) as a composable function type. Kotlin's `as` to a
// function type checks the arity, which a ComposableLambdaImpl reports as 2 (it is a Function2 first), so a
// cast to a composable function of one or more parameters fails; this cast checks only the class.
@Suppress("UNCHECKED_CAST")
fun <T> asComposable(lambda: Any): T = lambda as T

/**
 * Dp is a value class, so Java passes a plain float read as dp; padding(m, 8f) is m.padding(8.dp)
 * on all four sides.
 */
fun padding(modifier: Modifier, all: Float) = modifier.padding(all.dp)

/**
 * horizontal pads start and end, vertical pads top and bottom; padding(m, 16f, 4f) gives 16.dp on
 * each side and 4.dp above and below.
 */
fun padding(modifier: Modifier, horizontal: Float, vertical: Float) =
    modifier.padding(horizontal.dp, vertical.dp)

/**
 * Sides go start, top, end, bottom in that order, so in a right-to-left layout start is the right
 * edge.
 */
fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float) =
    modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

/**
 * Color reaches Java as its packed long; this overload and the Colors getter below share the JVM
 * name background but take different parameters, so Java sees two overloads. The colour fills the
 * area inside shape.
 */
@JvmName("background")
fun background(modifier: Modifier, color: Color, shape: Shape) = modifier.background(color, shape)

/**
 * Gap between adjacent children in dp; spacedBy(8f) leaves 8.dp between each pair and none before
 * the first or after the last.
 */
fun spacedBy(space: Float) = Arrangement.spacedBy(space.dp)

/**
 * The minimums apply only where the incoming constraint's minimum is 0, so a parent that already
 * sets a minimum keeps its own.
 */
fun defaultMinSize(modifier: Modifier, minWidth: Float, minHeight: Float) =
    modifier.defaultMinSize(minWidth.dp, minHeight.dp)

/**
 * Sets the preferred height in dp, still bounded by the incoming constraints; width passes through
 * unchanged.
 */
fun height(modifier: Modifier, height: Float) = modifier.height(height.dp)

/**
 * Bounds height between min and max dp; heightIn(m, 48f, 200f) lets the content pick any height
 * from 48 to 200 dp within the incoming constraints.
 */
fun heightIn(modifier: Modifier, min: Float, max: Float) = modifier.heightIn(min.dp, max.dp)

/**
 * Unlike defaultMinSize, these minimums are required: they hold even when the incoming constraints
 * are smaller, so the content may overflow its parent.
 */
fun requiredSizeIn(modifier: Modifier, minWidth: Float, minHeight: Float) =
    modifier.requiredSizeIn(minWidth.dp, minHeight.dp)

/**
 * One value sets both width and height, so size(m, 24f) is a 24 by 24 dp square.
 */
fun size(modifier: Modifier, size: Float) = modifier.size(size.dp)

/**
 * Sets the preferred width in dp; height constraints pass through.
 */
fun width(modifier: Modifier, width: Float) = modifier.width(width.dp)

/** A boxed Dp (what a `{ 0.dp }` default lambda returns), for Java. */
fun dpBoxed(value: Float): Any = value.dp

/** The default OverscrollConfiguration (what its composition local's default lambda returns), for Java. */
@OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
fun defaultOverscrollConfiguration(): Any = androidx.compose.foundation.OverscrollConfiguration()

/** `semantics { role = Role.Button }` (Role is a value class), for Java. */
fun setRoleButton(receiver: androidx.compose.ui.semantics.SemanticsPropertyReceiver) {
    // role is an extension property on the receiver that the semantics block supplies; this is the
    // block's only assignment.
    receiver.role = androidx.compose.ui.semantics.Role.Button
}

/**
 * copy keeps red, green, blue and colour space and replaces alpha only; withAlpha(Color.Red, 0.5f)
 * is half-transparent red.
 */
@JvmName("withAlpha")
fun withAlpha(color: Color, alpha: Float) = color.copy(alpha = alpha)

/**
 * Alpha as a float, from 0 for transparent to 1 for opaque.
 */
@JvmName("alpha")
fun alpha(color: Color) = color.alpha

/**
 * Packs the colour into an ARGB Int with eight bits per channel; opaque Color.Red gives
 * 0xFFFF0000, which Java reads as -65536.
 */
@JvmName("toArgb")
fun toArgb(color: Color) = color.toArgb()

// The Colors of the theme, read the way Java can
@JvmName("background")
fun background(colors: Colors) = colors.background

/**
 * Each getter from here on returns one Color of the Colors it is given, as a packed long on the
 * Java side; none reads MaterialTheme itself, so the caller chooses which Colors to pass.
 */
@JvmName("error")
fun error(colors: Colors) = colors.error

@JvmName("onBackground")
fun onBackground(colors: Colors) = colors.onBackground

@JvmName("onPrimary")
fun onPrimary(colors: Colors) = colors.onPrimary

@JvmName("onSecondary")
fun onSecondary(colors: Colors) = colors.onSecondary

@JvmName("onSurface")
fun onSurface(colors: Colors) = colors.onSurface

@JvmName("primary")
fun primary(colors: Colors) = colors.primary

@JvmName("primaryVariant")
fun primaryVariant(colors: Colors) = colors.primaryVariant

@JvmName("secondary")
fun secondary(colors: Colors) = colors.secondary

@JvmName("secondaryVariant")
fun secondaryVariant(colors: Colors) = colors.secondaryVariant

@JvmName("surface")
fun surface(colors: Colors) = colors.surface

/**
 * Arguments pass straight through in Text's own order; style defaults to LocalTextStyle.current as
 * read in the caller's composition, and onTextLayout here may be null.
 */
@Composable
@JvmName("Text")
fun TextCall(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    style: TextStyle = LocalTextStyle.current,
) = Text(
    text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
    textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style
)

/**
 * The AnnotatedString overload adds inlineContent, an empty map by default, and takes onTextLayout
 * as a non-null lambda that does nothing by default.
 */
@Composable
@JvmName("Text")
fun TextCall(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    inlineContent: Map<String, InlineTextContent> = mapOf(),
    onTextLayout: (TextLayoutResult) -> Unit = {},
    style: TextStyle = LocalTextStyle.current,
) = Text(
    text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
    textAlign, lineHeight, overflow, softWrap, maxLines, minLines, inlineContent, onTextLayout, style
)

/**
 * The default tint is LocalContentColor with LocalContentAlpha applied, so the icon follows
 * whatever colour and alpha the enclosing providers set.
 */
@Composable
@JvmName("Icon")
fun IconCall(
    painter: Painter,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Color = LocalContentColor.current.copy(alpha = LocalContentAlpha.current),
) = Icon(painter, contentDescription, modifier, tint)

/**
 * Same default tint as the Painter overload; the vector goes to Icon's ImageVector overload.
 */
@Composable
@JvmName("Icon")
fun IconCall(
    imageVector: ImageVector,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Color = LocalContentColor.current.copy(alpha = LocalContentAlpha.current),
) = Icon(imageVector, contentDescription, modifier, tint)

/**
 * contentColor is evaluated after color, so when only color is passed the content colour still
 * derives from it through contentColorFor.
 */
@Composable
@JvmName("Surface")
fun SurfaceCall(
    modifier: Modifier = Modifier,
    shape: Shape = RectangleShape,
    color: Color = MaterialTheme.colors.surface,
    contentColor: Color = contentColorFor(color),
    border: BorderStroke? = null,
    elevation: Dp = 0.dp,
    content: @Composable () -> Unit,
) = Surface(modifier, shape, color, contentColor, border, elevation, content)

/**
 * Material's light palette with every default; it is not composable, so it can be called outside
 * composition.
 */
@JvmName("lightColors")
fun lightColorsCall() = lightColors()

/**
 * Only the SnackbarData overload is wrapped, so the text and action come from snackbarData.
 */
@Composable
@JvmName("Snackbar")
fun SnackbarCall(snackbarData: SnackbarData) = Snackbar(snackbarData)

/**
 * backgroundColor defaults to the theme's primarySurface, and contentColor follows whichever
 * background is in effect.
 */
@Composable
@JvmName("BottomNavigation")
fun BottomNavigationCall(
    modifier: Modifier = Modifier,
    backgroundColor: Color = MaterialTheme.colors.primarySurface,
    contentColor: Color = contentColorFor(backgroundColor),
    elevation: Dp = BottomNavigationDefaults.Elevation,
    content: @Composable RowScope.() -> Unit,
) = BottomNavigation(modifier, backgroundColor, contentColor, elevation, content)

/**
 * progress is passed on as given; the default track colour is color at
 * ProgressIndicatorDefaults.IndicatorBackgroundOpacity, so it follows a custom color.
 */
@Composable
@JvmName("LinearProgressIndicator")
fun LinearProgressIndicatorCall(
    progress: Float,
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colors.primary,
    backgroundColor: Color = color.copy(alpha = ProgressIndicatorDefaults.IndicatorBackgroundOpacity),
    strokeCap: StrokeCap = StrokeCap.Butt,
) = LinearProgressIndicator(progress, modifier, color, backgroundColor, strokeCap)

/**
 * windowInsets has no default and comes second, which keeps this overload's JVM signature apart
 * from the insets-free one further down.
 */
@Composable
@JvmName("TopAppBar")
fun TopAppBarCall(
    title: @Composable () -> Unit,
    windowInsets: WindowInsets,
    modifier: Modifier = Modifier,
    navigationIcon: @Composable (() -> Unit)? = null,
    actions: @Composable RowScope.() -> Unit = {},
    backgroundColor: Color = MaterialTheme.colors.primarySurface,
    contentColor: Color = contentColorFor(backgroundColor),
    elevation: Dp = AppBarDefaults.TopAppBarElevation,
) = TopAppBar(title, windowInsets, modifier, navigationIcon, actions, backgroundColor, contentColor, elevation)

/**
 * autoSize is passed as null by name, so the text is not resized to fit; a non-null color
 * overrides the colour in style.
 */
@Composable
@JvmName("BasicText")
fun BasicTextCall(
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyle = TextStyle.Default,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    color: ColorProducer? = null,
) = BasicText(text, modifier, style, onTextLayout, overflow, softWrap, maxLines, minLines, color, autoSize = null)

/**
 * Same as the String overload with inlineContent added before color; the empty default map means
 * no placeholders are substituted.
 */
@Composable
@JvmName("BasicText")
fun BasicTextCall(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    style: TextStyle = TextStyle.Default,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    inlineContent: Map<String, InlineTextContent> = mapOf(),
    color: ColorProducer? = null,
) = BasicText(text, modifier, style, onTextLayout, overflow, softWrap, maxLines, minLines, inlineContent, color, autoSize = null)

/**
 * An extension on RowScope, so Java passes the row scope as the first argument;
 * unselectedContentColor defaults to selectedContentColor at ContentAlpha.medium.
 */
@Composable
@JvmName("BottomNavigationItem")
fun RowScope.BottomNavigationItemCall(
    selected: Boolean,
    onClick: () -> Unit,
    icon: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    label: @Composable (() -> Unit)? = null,
    alwaysShowLabel: Boolean = true,
    interactionSource: MutableInteractionSource? = null,
    selectedContentColor: Color = LocalContentColor.current,
    unselectedContentColor: Color = selectedContentColor.copy(alpha = ContentAlpha.medium),
) = BottomNavigationItem(
    selected, onClick, icon, modifier, enabled, label, alwaysShowLabel, interactionSource, selectedContentColor,
    unselectedContentColor
)

/**
 * With no state passed, a ModalBottomSheetState starting Hidden is remembered in the caller's
 * composition, so the sheet starts closed and keeps its state across recompositions.
 */
@Composable
@JvmName("ModalBottomSheetLayout")
fun ModalBottomSheetLayoutCall(
    sheetContent: @Composable ColumnScope.() -> Unit,
    modifier: Modifier = Modifier,
    sheetState: ModalBottomSheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden),
    sheetGesturesEnabled: Boolean = true,
    sheetShape: Shape = MaterialTheme.shapes.large,
    sheetElevation: Dp = ModalBottomSheetDefaults.Elevation,
    sheetBackgroundColor: Color = MaterialTheme.colors.surface,
    sheetContentColor: Color = contentColorFor(sheetBackgroundColor),
    scrimColor: Color = ModalBottomSheetDefaults.scrimColor,
    content: @Composable () -> Unit,
) = ModalBottomSheetLayout(
    sheetContent, modifier, sheetState, sheetGesturesEnabled, sheetShape, sheetElevation, sheetBackgroundColor,
    sheetContentColor, scrimColor, content
)

/**
 * offset defaults to no shift, the popup is focusable by default, and a remembered ScrollState is
 * created when none is passed.
 */
@Composable
@JvmName("DropdownMenu")
fun DropdownMenuCall(
    expanded: Boolean,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    offset: DpOffset = DpOffset(0.dp, 0.dp),
    scrollState: ScrollState = rememberScrollState(),
    properties: PopupProperties = PopupProperties(focusable = true),
    content: @Composable ColumnScope.() -> Unit,
) = DropdownMenu(expanded, onDismissRequest, modifier, offset, scrollState, properties, content)

/**
 * Shares the JVM name Surface with the overload above; the leading onClick makes this the
 * clickable surface, and enabled and interactionSource go on to Surface with it.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
@JvmName("Surface")
fun SurfaceCall(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape = RectangleShape,
    color: Color = MaterialTheme.colors.surface,
    contentColor: Color = contentColorFor(color),
    border: BorderStroke? = null,
    elevation: Dp = 0.dp,
    interactionSource: MutableInteractionSource? = null,
    content: @Composable () -> Unit,
) = Surface(onClick, modifier, enabled, shape, color, contentColor, border, elevation, interactionSource, content)

/**
 * contentWindowInsets comes first with no default, which keeps this overload apart from the next;
 * the other arguments default as in Scaffold.
 */
@Composable
@JvmName("Scaffold")
fun ScaffoldCall(
    contentWindowInsets: WindowInsets,
    modifier: Modifier = Modifier,
    scaffoldState: ScaffoldState = rememberScaffoldState(),
    topBar: @Composable () -> Unit = {},
    bottomBar: @Composable () -> Unit = {},
    snackbarHost: @Composable (SnackbarHostState) -> Unit = { SnackbarHost(it) },
    floatingActionButton: @Composable () -> Unit = {},
    floatingActionButtonPosition: FabPosition = FabPosition.End,
    isFloatingActionButtonDocked: Boolean = false,
    drawerContent: @Composable (ColumnScope.() -> Unit)? = null,
    drawerGesturesEnabled: Boolean = true,
    drawerShape: Shape = MaterialTheme.shapes.large,
    drawerElevation: Dp = DrawerDefaults.Elevation,
    drawerBackgroundColor: Color = MaterialTheme.colors.surface,
    drawerContentColor: Color = contentColorFor(drawerBackgroundColor),
    drawerScrimColor: Color = DrawerDefaults.scrimColor,
    backgroundColor: Color = MaterialTheme.colors.background,
    contentColor: Color = contentColorFor(backgroundColor),
    content: @Composable (PaddingValues) -> Unit,
) = Scaffold(
    contentWindowInsets, modifier, scaffoldState, topBar, bottomBar, snackbarHost, floatingActionButton,
    floatingActionButtonPosition, isFloatingActionButtonDocked, drawerContent, drawerGesturesEnabled, drawerShape,
    drawerElevation, drawerBackgroundColor, drawerContentColor, drawerScrimColor, backgroundColor, contentColor, content
)

/**
 * Without contentWindowInsets, Scaffold applies its own default insets; the rest matches the
 * overload above, including a remembered ScaffoldState when none is passed.
 */
@Composable
@JvmName("Scaffold")
fun ScaffoldCall(
    modifier: Modifier = Modifier,
    scaffoldState: ScaffoldState = rememberScaffoldState(),
    topBar: @Composable () -> Unit = {},
    bottomBar: @Composable () -> Unit = {},
    snackbarHost: @Composable (SnackbarHostState) -> Unit = { SnackbarHost(it) },
    floatingActionButton: @Composable () -> Unit = {},
    floatingActionButtonPosition: FabPosition = FabPosition.End,
    isFloatingActionButtonDocked: Boolean = false,
    drawerContent: @Composable (ColumnScope.() -> Unit)? = null,
    drawerGesturesEnabled: Boolean = true,
    drawerShape: Shape = MaterialTheme.shapes.large,
    drawerElevation: Dp = DrawerDefaults.Elevation,
    drawerBackgroundColor: Color = MaterialTheme.colors.surface,
    drawerContentColor: Color = contentColorFor(drawerBackgroundColor),
    drawerScrimColor: Color = DrawerDefaults.scrimColor,
    backgroundColor: Color = MaterialTheme.colors.background,
    contentColor: Color = contentColorFor(backgroundColor),
    content: @Composable (PaddingValues) -> Unit,
) = Scaffold(
    modifier, scaffoldState, topBar, bottomBar, snackbarHost, floatingActionButton, floatingActionButtonPosition,
    isFloatingActionButtonDocked, drawerContent, drawerGesturesEnabled, drawerShape, drawerElevation,
    drawerBackgroundColor, drawerContentColor, drawerScrimColor, backgroundColor, contentColor, content
)

// Internal to Material and Foundation, called by the library code that this package holds a copy of
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@Composable
@JvmName("Decoration")
fun DecorationCall(contentColor: Color, typography: TextStyle? = null, content: @Composable () -> Unit) =
    androidx.compose.material.Decoration(contentColor, typography, null, content)

/**
 * minTouchTargetSize is the only defaulted parameter yet sits before two that have none, so a
 * Kotlin caller that skips it must name lineHeight and modifier.
 */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
@Composable
@JvmName("SelectionHandle")
fun SelectionHandleCall(
    offsetProvider: androidx.compose.foundation.text.selection.OffsetProvider,
    isStartHandle: Boolean,
    direction: ResolvedTextDirection,
    handlesCrossed: Boolean,
    minTouchTargetSize: DpSize = DpSize.Unspecified,
    lineHeight: Float,
    modifier: Modifier,
) = androidx.compose.foundation.text.selection.SelectionHandle(
    offsetProvider, isStartHandle, direction, handlesCrossed, minTouchTargetSize, lineHeight, modifier
)

/**
 * An extension on TextFieldDefaults, so the shape and thickness defaults are read from that
 * object; Java passes TextFieldDefaults as the first argument.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
@JvmName("BorderBox")
fun TextFieldDefaults.BorderBoxCall(
    enabled: Boolean,
    isError: Boolean,
    interactionSource: InteractionSource,
    colors: TextFieldColors,
    shape: Shape = OutlinedTextFieldShape,
    focusedBorderThickness: Dp = FocusedBorderThickness,
    unfocusedBorderThickness: Dp = UnfocusedBorderThickness,
) = BorderBox(enabled, isError, interactionSource, colors, shape, focusedBorderThickness, unfocusedBorderThickness)

/**
 * The insets-free TopAppBar: title comes first and actions default to an empty row.
 */
@Composable
@JvmName("TopAppBar")
fun TopAppBarCall(
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    navigationIcon: @Composable (() -> Unit)? = null,
    actions: @Composable RowScope.() -> Unit = {},
    backgroundColor: Color = MaterialTheme.colors.primarySurface,
    contentColor: Color = contentColorFor(backgroundColor),
    elevation: Dp = AppBarDefaults.TopAppBarElevation,
) = TopAppBar(title, modifier, navigationIcon, actions, backgroundColor, contentColor, elevation)

/**
 * This overload takes one RowScope content slot in place of title, icon and actions, and adds
 * contentPadding, AppBarDefaults.ContentPadding by default.
 */
@Composable
@JvmName("TopAppBar")
fun TopAppBarCall(
    windowInsets: WindowInsets,
    modifier: Modifier = Modifier,
    backgroundColor: Color = MaterialTheme.colors.primarySurface,
    contentColor: Color = contentColorFor(backgroundColor),
    elevation: Dp = AppBarDefaults.TopAppBarElevation,
    contentPadding: PaddingValues = AppBarDefaults.ContentPadding,
    content: @Composable RowScope.() -> Unit,
) = TopAppBar(windowInsets, modifier, backgroundColor, contentColor, elevation, contentPadding, content)

/**
 * windowInsets first with no default keeps this JVM signature apart from the BottomNavigation
 * overload above.
 */
@Composable
@JvmName("BottomNavigation")
fun BottomNavigationCall(
    windowInsets: WindowInsets,
    modifier: Modifier = Modifier,
    backgroundColor: Color = MaterialTheme.colors.primarySurface,
    contentColor: Color = contentColorFor(backgroundColor),
    elevation: Dp = BottomNavigationDefaults.Elevation,
    content: @Composable RowScope.() -> Unit,
) = BottomNavigation(windowInsets, modifier, backgroundColor, contentColor, elevation, content)

/**
 * offsetProvider and modifier are required; minTouchTargetSize defaults to DpSize.Unspecified as
 * in SelectionHandleCall.
 */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
@Composable
@JvmName("CursorHandle")
fun CursorHandleCall(
    offsetProvider: androidx.compose.foundation.text.selection.OffsetProvider,
    modifier: Modifier,
    minTouchTargetSize: DpSize = DpSize.Unspecified,
) = androidx.compose.foundation.text.CursorHandle(offsetProvider, modifier, minTouchTargetSize)

/**
 * Returns the dp number, not pixels; roundToPx below turns such a number into pixels for a given
 * density.
 */
fun buttonMinWidth() = ButtonDefaults.MinWidth.value

/**
 * The same for the minimum height, again in dp.
 */
fun buttonMinHeight() = ButtonDefaults.MinHeight.value

/**
 * Material's ripple with its default bounded, radius and colour; ComposableSurfaceContent hands it
 * to clickable as the indication.
 */
fun ripple() = androidx.compose.material.ripple()

/**
 * All six arguments reach Modifier.clickable in order; ComposableSurfaceContent passes null for
 * both onClickLabel and role, so no label or role is added to the semantics.
 */
@JvmName("clickable")
fun clickable(
    modifier: Modifier,
    interactionSource: MutableInteractionSource?,
    indication: Indication?,
    enabled: Boolean,
    onClickLabel: String?,
    role: Role?,
    onClick: () -> Unit,
) = modifier.clickable(interactionSource, indication, enabled, onClickLabel, role, onClick)

/**
 * This overload leaves the interaction source and indication to clickable's own defaults; onClick
 * is passed by name so it binds to the trailing lambda parameter.
 */
@JvmName("clickable")
fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Role?, onClick: () -> Unit) =
    modifier.clickable(enabled, onClickLabel, role, onClick = onClick)

/**
 * Always asks for the enabled colour and reads the State's value during composition, so the caller
 * recomposes when that colour changes.
 */
@Composable
@JvmName("placeholderColor")
fun placeholderColor(colors: TextFieldColors) = colors.placeholderColor(true).value

/**
 * A Brush that paints one colour everywhere, for APIs that take a Brush rather than a Color.
 */
@JvmName("solidColor")
fun solidColor(color: Color) = SolidColor(color)

/**
 * Runs composable content with a composer that the caller holds explicitly, for the compiled-down
 * Kotlin code that takes its composer as a plain parameter: the content becomes a composable lambda,
 * which is a Function2 of the composer and the changed flags.
 */
@Suppress("UNCHECKED_CAST")
fun <T> compose(composer: Composer, changed: Int, content: @Composable () -> T): T =
    (content as (Composer, Int) -> T).invoke(composer, changed)

/**
 * Applies the same dp radius to all four corners; roundedCornerShape(8f) rounds each one by 8.dp.
 */
fun roundedCornerShape(size: Float) = RoundedCornerShape(size.dp)

/** Number keyboard with a Done action, for the price fields. */
fun numberDoneKeyboardOptions() =
    androidx.compose.foundation.text.KeyboardOptions(
        keyboardType = androidx.compose.ui.text.input.KeyboardType.Number,
        imeAction = androidx.compose.ui.text.input.ImeAction.Done,
    )

/**
 * Only onDone is set; every other IME action keeps KeyboardActions' default handling.
 */
fun keyboardActionsOnDone(onDone: androidx.compose.foundation.text.KeyboardActionScope.() -> Unit) =
    androidx.compose.foundation.text.KeyboardActions(onDone = onDone)

/** Measures with constraints that reach the Java caller boxed, as a layout's measure block gets them. */
fun measure(measurable: androidx.compose.ui.layout.Measurable, constraints: Any): androidx.compose.ui.layout.Placeable =
    measurable.measure(constraints as Constraints)

/** The context menu divider's height, its vertical padding (dp) and its colour. */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
fun contextMenuDividerHeight() = androidx.compose.foundation.contextmenu.ContextMenuSpec.DividerHeight.value

/**
 * Like the height above, returns the dp number of the padding above and below the divider, not
 * pixels.
 */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
fun contextMenuDividerPadding() = androidx.compose.foundation.contextmenu.ContextMenuSpec.DividerVerticalPadding.value

/**
 * The icon colour from the given ContextMenuColors, a packed long on the Java side.
 */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
@JvmName("contextMenuIconColor")
fun contextMenuIconColor(colors: androidx.compose.foundation.contextmenu.ContextMenuColors) = colors.iconColor

/** Measures with the boxed constraints offset by the given pixels, as a measure block that adds padding does. */
fun measure(measurable: androidx.compose.ui.layout.Measurable, constraints: Any, horizontal: Int, vertical: Int): androidx.compose.ui.layout.Placeable =
    measurable.measure((constraints as Constraints).offset(horizontal, vertical))

/**
 * Converts dp to whole pixels at the given density; at density 2.75, 10f becomes 27.5 px and
 * rounds to 28.
 */
fun roundToPx(density: androidx.compose.ui.unit.Density, dp: Float) = with(density) { dp.dp.roundToPx() }

/** An alignment's offset for a boxed size, boxed, as the expand and shrink transitions ask for it. */
fun alignOffset(alignment: Alignment.Horizontal, size: Any, layoutDirection: LayoutDirection): Any =
    IntOffset(alignment.align(0, (size as IntSize).width, layoutDirection), 0)

/**
 * Only y is set; with Alignment.CenterVertically and a height of 100 it is (100 - 0) / 2 = 50, so
 * the result is IntOffset(0, 50), returned boxed.
 */
fun alignOffset(alignment: Alignment.Vertical, size: Any): Any = IntOffset(0, alignment.align(0, (size as IntSize).height))

/**
 * Aligns a zero size inside the boxed size, so the offset is where the alignment puts a single
 * point; Alignment.Center in 100 by 40 gives IntOffset(50, 20).
 */
fun alignOffset(alignment: Alignment, size: Any, layoutDirection: LayoutDirection): Any =
    alignment.align(IntSize.Zero, size as IntSize, layoutDirection)

/**
 * Calls a static function that its library keeps private, by its JVM name: the copies of that
 * library's restart lambdas in this package call their composable again through it.
 */
fun callHidden(owner: Class<*>, name: String, vararg args: Any?): Any? =
    owner.declaredMethods.first { it.name == name && it.parameterCount == args.size }
        .apply { isAccessible = true }.invoke(null, *args)

/** The same for an instance function of the target's class, or else of its nearest superclass that has it. */
fun callHiddenOn(target: Any, name: String, vararg args: Any?): Any? =
    generateSequence<Class<*>>(target.javaClass) { it.superclass }.flatMap { it.declaredMethods.asSequence() }
        .first { it.name == name && it.parameterCount == args.size }
        .apply { isAccessible = true }.invoke(target, *args)

/** Reads a field that its library keeps private, for the same copies. */
fun readHidden(target: Any, name: String): Any? =
    target.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(target)

/** Makes an instance of a class that its library keeps to itself (an anonymous measure policy or state). */
fun newHidden(className: String, vararg args: Any?): Any =
    Class.forName(className).declaredConstructors.first { it.parameterCount == args.size }
        .apply { isAccessible = true }.newInstance(*args)

/**
 * The default style with only the colour replaced; size, weight and the rest stay unspecified.
 */
@JvmName("defaultTextStyle")
fun defaultTextStyle(color: Color) = TextStyle.Default.copy(color = color)

/**
 * The pivot is given as fractions of the layer's size and returned boxed, TransformOrigin being a
 * value class; (0.5f, 0.5f) is the centre and (0f, 0f) the top-left corner.
 */
fun transformOrigin(pivotFractionX: Float, pivotFractionY: Float): Any =
    androidx.compose.ui.graphics.TransformOrigin(pivotFractionX, pivotFractionY)

/**
 * The bottom padding as a dp number; no layout direction is needed because top and bottom do not
 * flip.
 */
fun bottomPadding(values: PaddingValues) = values.calculateBottomPadding().value

/**
 * The selection handle colour from the given TextSelectionColors, packed on the Java side.
 */
@JvmName("handleColor")
fun handleColor(colors: androidx.compose.foundation.text.selection.TextSelectionColors) = colors.handleColor

/**
 * Yields a ProvidedValue for CompositionLocalProvider, so the content inside reads color as
 * LocalContentColor.
 */
@JvmName("provideContentColor")
fun provideContentColor(color: Color) = LocalContentColor provides color

/** The start and end of a boxed text range. */
fun rangeMin(range: Any) = (range as androidx.compose.ui.text.TextRange).min

/**
 * min and max put the two ends in order, so a backwards selection TextRange(5, 2) gives min 2 and
 * max 5; the range arrives boxed.
 */
fun rangeMax(range: Any) = (range as androidx.compose.ui.text.TextRange).max

/** The width of a draw cache's size. */
fun cacheWidth(scope: androidx.compose.ui.draw.CacheDrawScope) = scope.size.width

/** A tint filter of a colour given as its packed value. */
fun tintFilter(color: Long) = androidx.compose.ui.graphics.ColorFilter.tint(Color(color.toULong()))

/** Draws the content, then the cursor handle's image with its filter, moved right by [left] and turned 45 degrees. */
fun drawCursorHandle(scope: androidx.compose.ui.graphics.drawscope.ContentDrawScope, left: Float, image: androidx.compose.ui.graphics.ImageBitmap, filter: androidx.compose.ui.graphics.ColorFilter) {
    // The content is drawn first so that the handle lands on top of it.
    scope.drawContent()
    // Shifts the origin right by left pixels only; the vertical position stays 0.
    scope.translate(left, 0f) {
        // Turns 45 degrees clockwise about the shifted origin, and the image's top-left sits on
        // that pivot, so the image hangs diagonally from it.
        rotate(45f, androidx.compose.ui.geometry.Offset.Zero) { drawImage(image, colorFilter = filter) }
    }
}

/** Requests focus on a focus target in the direction given as its number (1 Next ... 8 Exit). */
fun requestFocus(node: androidx.compose.ui.focus.FocusTargetModifierNode, direction: Int) = node.requestFocus(
    when (direction) {
        // The numbers map as listed; 7 is not listed, so it, like 0, 9 or any other unlisted
        // value, falls to else and gives Enter.
        1 -> androidx.compose.ui.focus.FocusDirection.Next
        2 -> androidx.compose.ui.focus.FocusDirection.Previous
        3 -> androidx.compose.ui.focus.FocusDirection.Left
        4 -> androidx.compose.ui.focus.FocusDirection.Right
        5 -> androidx.compose.ui.focus.FocusDirection.Up
        6 -> androidx.compose.ui.focus.FocusDirection.Down
        8 -> androidx.compose.ui.focus.FocusDirection.Exit
        else -> androidx.compose.ui.focus.FocusDirection.Enter
    }
)

/** Material's default Typography, for Java (the defaults are a synthetic constructor there). */
fun defaultTypography() = androidx.compose.material.Typography()
