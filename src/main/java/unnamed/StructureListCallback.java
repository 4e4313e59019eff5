/*
 * Takes a loaded structure result and merges it into the presenter's loadedItems, its pagination
 * and its view, with the byte variant selecting the mode. Before the items are added, each
 * ConsInStructure gets correctDate computed from its regDate, using the date-time format and a
 * short date format that depends on isUsCountry. Variant 0 takes its Structure from a List, while
 * the other variants receive a Structure directly.
 */
package unnamed;

import com.alvatra.arch.views.impl.utils.FormatUtils;
import com.alvatra.models.contract.data.GateExtensionsKt;
import com.alvatra.models.contract.data.gate.ConsInStructure;
import com.alvatra.models.contract.data.gate.Structure;
import com.alvatra.presenters.impl.StructurePresenterImpl;
import com.alvatra.views.contract.StructureView;
import com.alvatra.views.impl.fragments.StructureFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Applies a loaded structure page to the presenter. Variants 0 and 3 replace loadedItems, while 1
 * and 2 append. Variant 0, the first load, redraws the filters too (StructureView.refreshContent),
 * 1 refreshes through StructureView.refreshItems, and 2 and 3 through StructureFragment.updateData(false).
 */
public final class StructureListCallback implements Function1<Object, Unit> {
    public final byte variant;
    public final StructurePresenterImpl presenter;

    public StructureListCallback(StructurePresenterImpl structurePresenterImpl, byte variant) {
        this.variant = variant;
        this.presenter = structurePresenterImpl;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Object obj) {
        ArrayList arrayList;
        Unit unit = Unit.INSTANCE;
        StructurePresenterImpl structurePresenterImpl = this.presenter;
        switch (this.variant) {
            case 0:
                // Variant 0 gets a List rather than a Structure and passes index 0 to
                // CommonHelpers.getNonNull to obtain the Structure.
                Structure structure = (Structure) CommonHelpers.getNonNull(0, (List) obj);
                structurePresenterImpl.setPagination(structure.getPagination());
                arrayList = structurePresenterImpl.getLoadedItems();
                // Clearing before adding makes this a full replace: after a page of 20 items,
                // loadedItems holds exactly those 20, whatever it held before.
                arrayList.clear();
                for (ConsInStructure consInStructure : structure.getItems()) {
                    FormatUtils formatUtils = FormatUtils.INSTANCE;
                    // The date is set in place on each item, so the same objects later added to
                    // loadedItems already carry correctDate.
                    consInStructure.setCorrectDate(GateExtensionsKt.getDate(FormatUtils.INSTANCE.getDateTimeFormat(), FormatUtils.INSTANCE.getShortDateFormat(structurePresenterImpl.isUsCountry()), consInStructure.getRegDate()));
                }
                arrayList.addAll(structure.getItems());
                ((StructureView) structurePresenterImpl.getView()).refreshContent();
                break;
            case 1:
                Structure structure2 = (Structure) obj;
                // getClass throws NullPointerException for a null Structure before the presenter
                // is changed.
                structure2.getClass();
                for (ConsInStructure consInStructure2 : structure2.getItems()) {
                    FormatUtils formatUtils2 = FormatUtils.INSTANCE;
                    consInStructure2.setCorrectDate(GateExtensionsKt.getDate(FormatUtils.INSTANCE.getDateTimeFormat(), FormatUtils.INSTANCE.getShortDateFormat(structurePresenterImpl.isUsCountry()), consInStructure2.getRegDate()));
                }
                arrayList = structurePresenterImpl.getLoadedItems();
                // Appending keeps earlier pages: with 20 items loaded and a new page of 20,
                // loadedItems grows to 40. Pagination is set after the items here, unlike in the
                // other variants, but still before the view refresh.
                arrayList.addAll(structure2.getItems());
                structurePresenterImpl.setPagination(structure2.getPagination());
                StructureView.refreshItems((StructureView) structurePresenterImpl.getView());
                break;
            case 2:
                Structure structure3 = (Structure) obj;
                structure3.getClass();
                structurePresenterImpl.setPagination(structure3.getPagination());
                for (ConsInStructure consInStructure3 : structure3.getItems()) {
                    FormatUtils formatUtils3 = FormatUtils.INSTANCE;
                    consInStructure3.setCorrectDate(GateExtensionsKt.getDate(FormatUtils.INSTANCE.getDateTimeFormat(), FormatUtils.INSTANCE.getShortDateFormat(structurePresenterImpl.isUsCountry()), consInStructure3.getRegDate()));
                }
                // Appends the same way as variant 1, but refreshes through updateData(false),
                // which needs the view to be a StructureFragment; any other StructureView
                // implementation throws ClassCastException.
                structurePresenterImpl.getLoadedItems().addAll(structure3.getItems());
                ((StructureFragment) ((StructureView) structurePresenterImpl.getView())).updateData(false);
                break;
            default:
                Structure structure4 = (Structure) obj;
                structure4.getClass();
                structurePresenterImpl.setPagination(structure4.getPagination());
                arrayList = structurePresenterImpl.getLoadedItems();
                // Replaces the same way as variant 0, with pagination set before the list is
                // cleared.
                arrayList.clear();
                for (ConsInStructure consInStructure4 : structure4.getItems()) {
                    FormatUtils formatUtils4 = FormatUtils.INSTANCE;
                    consInStructure4.setCorrectDate(GateExtensionsKt.getDate(FormatUtils.INSTANCE.getDateTimeFormat(), FormatUtils.INSTANCE.getShortDateFormat(structurePresenterImpl.isUsCountry()), consInStructure4.getRegDate()));
                }
                arrayList.addAll(structure4.getItems());
                ((StructureFragment) ((StructureView) structurePresenterImpl.getView())).updateData(false);
                break;
        }
        return unit;
    }
}
