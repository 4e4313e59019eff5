/*
 * Five-argument callback whose kind selects one of three behaviors. Kinds 0 and 1 take a text
 * context-menu session, its data provider, a Function0, the Composer and a change bitmask. They
 * fold each parameter's change status into the mask, then either call OpenContextMenu through
 * ComposeCalls.callHidden or skip the group. Kinds 2 to 5 pass the first, fourth and fifth
 * arguments to StringUtils.checkNotNullStrings3. Any other kind launches a PROCESS_TEXT activity
 * for a slice of text.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function5;

public final class TextSelectionAction implements Function5 {
    // Selects which action this instance runs
    public final byte kind;

    public TextSelectionAction(byte b) {
        this.kind = b;
    }

    @Override // kotlin.jvm.functions.Function5
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        switch (this.kind) {
            case 0:
                TextContextMenuSession textContextMenuSession = (TextContextMenuSession) obj;
                TextContextMenuDataProvider textContextMenuDataProvider = (TextContextMenuDataProvider) obj2;
                Function0 function0 = (Function0) obj3;
                Composer composer = (Composer) obj4;
                int intValue = ((Integer) obj5).intValue();
                // Bits 1 and 2 (mask 6) describe the session. When both are clear, the composer
                // compares it, with bit 8 choosing changedInstance over changed, and sets 4 for
                // changed or 2 for unchanged. For example, a mask of 0 and a changed session give
                // 4.
                int i = intValue & 6;
                if (i == 0) {
                    intValue |= (((intValue & 8) == 0 ? composer.changed(textContextMenuSession) : composer.changedInstance(textContextMenuSession)) ? 4 : 2);
                }
                int i3 = intValue;
                // The provider uses the same scheme shifted three bits: mask 48, selector 64, and
                // results 32 or 16.
                if ((intValue & 48) == 0) {
                    i3 |= (((intValue & 64) == 0 ? composer.changed(textContextMenuDataProvider) : composer.changedInstance(textContextMenuDataProvider)) ? 32 : 16);
                }
                if ((intValue & 384) == 0) {
                    // The Function0 is always compared with changedInstance, giving 256 or 128.
                    i3 |= composer.changedInstance(function0) ? 256 : 128;
                }
                // Compose change flags decide whether the dropdown is emitted or the group is skipped
                if (composer.shouldExecute((i3 & 1171) != 1170, i3 & 1)) {
                    // Mask 1022 forwards bits 1 through 9 and drops bit 0 and higher bits. For
                    // example, i3 1170 is forwarded as 146.
                    ComposeCalls.callHidden(DefaultTextContextMenuDropdownProvider_androidKt.class, "OpenContextMenu", textContextMenuSession, textContextMenuDataProvider, function0, composer, i3 & 1022);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                // Identical to kind 0, step for step.
                TextContextMenuSession textContextMenuSession2 = (TextContextMenuSession) obj;
                TextContextMenuDataProvider textContextMenuDataProvider2 = (TextContextMenuDataProvider) obj2;
                Function0 function02 = (Function0) obj3;
                Composer composer2 = (Composer) obj4;
                int intValue2 = ((Integer) obj5).intValue();
                int i4 = intValue2 & 6;
                if (i4 == 0) {
                    intValue2 |= (((intValue2 & 8) == 0 ? composer2.changed(textContextMenuSession2) : composer2.changedInstance(textContextMenuSession2)) ? 4 : 2);
                }
                int i6 = intValue2;
                if ((intValue2 & 48) == 0) {
                    i6 |= (((intValue2 & 64) == 0 ? composer2.changed(textContextMenuDataProvider2) : composer2.changedInstance(textContextMenuDataProvider2)) ? 32 : 16);
                }
                if ((intValue2 & 384) == 0) {
                    i6 |= composer2.changedInstance(function02) ? 256 : 128;
                }
                if (composer2.shouldExecute((i6 & 1171) != 1170, i6 & 1)) {
                    ComposeCalls.callHidden(DefaultTextContextMenuDropdownProvider_androidKt.class, "OpenContextMenu", textContextMenuSession2, textContextMenuDataProvider2, function02, composer2, i6 & 1022);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                // The casts accept null but throw ClassCastException for a non-String argument.
                StringUtils.INSTANCE.checkNotNullStrings3((String) obj, (String) obj4, (String) obj5);
                return Unit.INSTANCE;
            case 3:
                StringUtils.INSTANCE.checkNotNullStrings3((String) obj, (String) obj4, (String) obj5);
                return Unit.INSTANCE;
            case 4:
                String str = (String) obj;
                StringUtils.INSTANCE.checkNotNullStrings3(str, (String) obj4, (String) obj5);
                return Unit.INSTANCE;
            case 5:
                String str2 = (String) obj;
                StringUtils.INSTANCE.checkNotNullStrings3(str2, (String) obj4, (String) obj5);
                return Unit.INSTANCE;
            default:
                // Here obj is the Context, obj2 the resolved target, obj3 the read-only flag, obj4
                // the text, and obj5 a range whose bounds come from ComposeCalls.rangeMin and
                // rangeMax.
                ResolveInfo resolveInfo = (ResolveInfo) obj2;
                boolean booleanValue = ((Boolean) obj3).booleanValue();
                // The slice runs from rangeMin inclusive to rangeMax exclusive. For example,
                // "hello world" with bounds 0 and 5 gives "hello".
                String charSequence = ((CharSequence) obj4).subSequence(ComposeCalls.rangeMin(obj5), ComposeCalls.rangeMax(obj5)).toString();
                Intent putExtra = new Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain").putExtra("android.intent.extra.PROCESS_TEXT_READONLY", booleanValue);
                // setClassName targets exactly the resolved activity by package and class name,
                // and the sliced text travels in the PROCESS_TEXT extra.
                ActivityInfo activityInfo = resolveInfo.activityInfo;
                ((Context) obj).startActivity(putExtra.setClassName(activityInfo.packageName, activityInfo.name).putExtra("android.intent.extra.PROCESS_TEXT", charSequence));
                return Unit.INSTANCE;
        }
    }
}
