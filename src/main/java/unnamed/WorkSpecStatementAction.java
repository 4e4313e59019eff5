/*
 * Runs one of four actions chosen by mode, using the value and workSpecId captured at
 * construction. Mode 0 treats workSpecId as HTML and input as an image src suffix: it takes the
 * first width and the first height attribute found on matching img elements and scales them
 * against value. The other modes treat input as a SQLite connection: mode 1 reads the SystemIdInfo
 * row for a work spec id and generation, mode 2 sets its next_schedule_time_override to
 * Long.MAX_VALUE for a matching generation, and any other value writes a stop reason. Each
 * prepared statement is closed in a finally block, and any Throwable is rethrown unchanged.
 */
package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.work.impl.model.SystemIdInfo;

import com.alvatra.arch.views.impl.utils.FormatUtilsKt;
import com.alvatra.views.impl.fragments.ProductInfoSheetFragment;

import java.util.AbstractCollection;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;
import org.jsoup.parser.Parser;
import org.jsoup.select.Selector;

public final class WorkSpecStatementAction implements Function1 {
    /**
     * 0 selects the image size lookup, 1 the SystemIdInfo query, 2 the override update, and any
     * other value the stop-reason update.
     */
    public final byte mode;
    /**
     * Scale input in mode 0, generation in modes 1 and 2, and stop reason otherwise.
     */
    public final int value;
    public final String workSpecId;

    public WorkSpecStatementAction(int value, String workSpecId, byte mode) {
        this.mode = mode;
        this.value = value;
        this.workSpecId = workSpecId;
    }

    @Override
    public final Object invoke(Object input) {
        try {
            byte mode = this.mode;
            Object result = null;
            Unit unit = Unit.INSTANCE;
            String workSpecId = this.workSpecId;
            int value = this.value;
            switch (mode) {
                case 0:
                {
                    // Reads width and height of the image ending with the given src from the HTML
                    String src = (String) input;
                    src.getClass();
                    String appSignature = FormatUtilsKt.getAppSignature();
                    Document document = Parser.parse(workSpecId, "");
                    document.getClass();
                    AbstractCollection collection = Selector.select("img[src$=" + src + "]", document);
                    collection.getClass();
                    Iterator iterator = collection.iterator();
                    String height;
                    String width;
                    // height is assigned on every pass so that it has a starting value for the
                    // later height search; width gets its fallback only when no matching element
                    // has a width attribute.
                    while (true) {
                        boolean hasNext = iterator.hasNext();
                        height = "";
                        if (!hasNext) {
                            width = "";
                            break;
                        }
                        Node node = (Element) iterator.next();
                        if (node.hasAttr("width")) {
                            width = node.attr("width");
                            break;
                        }
                    }
                    width.getClass();
                    // toIntOrNull gives null for a missing or non-numeric value, for example
                    // "100%" or "auto", and that makes the method return null below.
                    Integer widthValue = StringsKt.toIntOrNull(width);
                    // Searched separately, so width and height may come from different img
                    // elements that match the same suffix.
                    Iterator iterator1 = collection.iterator();
                    while (iterator1.hasNext()) {
                        Node node = (Element) iterator1.next();
                        if (node.hasAttr("height")) {
                            height = node.attr("height");
                            break;
                        }
                    }
                    height.getClass();
                    Integer heightValue = StringsKt.toIntOrNull(height);
                    // Both sizes must parse, or the still-null result is returned; for example,
                    // width 800 and height 600 are passed with value to getScaledSize.
                    return widthValue != null && heightValue != null ? FormatUtilsKt.getScaledSize(value, widthValue.intValue(), heightValue.intValue()) : result;
                }
                case 1:
                {
                    SQLiteConnection connection = (SQLiteConnection) input;
                    connection.getClass();
                    // The id is bound as parameter 1 and value as the generation, parameter 2.
                    SQLiteStatement statement = connection.prepare("SELECT * FROM SystemIdInfo WHERE work_spec_id=? AND generation=?");
                    try {
                        statement.bindText(1, workSpecId);
                        statement.bindLong(2, value);
                        int workSpecIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "work_spec_id");
                        int generationIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "generation");
                        int systemIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "system_id");
                        // Only the first row is read; with no row the method returns null.
                        if (statement.step()) {
                            String workSpecIdValue = statement.getText(workSpecIdIndex);
                            // Generation and system id are read as longs and narrowed to int.
                            int generation = (int) statement.getLong(generationIndex);
                            int systemId = (int) statement.getLong(systemIdIndex);
                            result = new SystemIdInfo(workSpecIdValue, generation, systemId);
                        }
                    } finally {
                        statement.close();
                    }
                    return result;
                }
                case 2:
                {
                    SQLiteConnection connection = (SQLiteConnection) input;
                    connection.getClass();
                    // The literal is Long.MAX_VALUE. The row changes only when both the id and the
                    // override generation match value, so a row with another generation is left
                    // untouched.
                    SQLiteStatement statement = connection.prepare("UPDATE workspec SET next_schedule_time_override=9223372036854775807 WHERE (id=? AND next_schedule_time_override_generation=?)");
                    try {
                        statement.bindText(1, workSpecId);
                        statement.bindLong(2, value);
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return unit;
                }
                default:
                {
                    SQLiteConnection connection = (SQLiteConnection) input;
                    connection.getClass();
                    // The parameter order differs from the other statements: value is the stop
                    // reason in parameter 1, and the id is parameter 2.
                    SQLiteStatement statement = connection.prepare("UPDATE workspec SET stop_reason=? WHERE id=?");
                    long longValue = value;
                    try {
                        statement.bindLong(1, longValue);
                        statement.bindText(2, workSpecId);
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return unit;
                }
            }
        } catch (Throwable error) {
            // rethrow throws the original Throwable itself, so checked SQLite or parse exceptions
            // pass through unwrapped and this throw is never reached.
            throw rethrow(error);
        }
    }

    /**
     * Sets the same fields as the other constructor, with the id as the first parameter.
     */
    public WorkSpecStatementAction(String workSpecId, int value, byte mode) {
        this.mode = mode;
        this.workSpecId = workSpecId;
        this.value = value;
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no ClassCastException occurs and the Throwable
        // is thrown as it is.
        throw (T) thrown;
    }
}
