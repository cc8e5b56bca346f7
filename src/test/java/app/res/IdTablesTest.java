/*
 * Checks that each resource id table numbers its static int fields in a fixed pattern. The fields
 * are sorted by name and must run one apart from a given first id. A jump map names the fields
 * after which numbering restarts at a given value.
 */
package app.res;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Map;

/** Each table gives its names, in alphabetical order, ids one apart but at the documented jumps. */
public class IdTablesTest {

    private static void assertSequence(Class<?> table, int first, Map<String, Integer> jumps) throws Exception {
        Field[] fields = table.getDeclaredFields();
        // getDeclaredFields promises no order, so sorting by name is what makes the sequence
        // checkable.
        Arrays.sort(fields, Comparator.comparing(Field::getName));
        int expected = first;
        for (Field field : fields) {
            // getInt(null) reads the static field's value, and the field's name is the failure
            // message.
            assertEquals(field.getName(), expected, field.getInt(null));
            // A jump key names the field just before a gap. For example, with first value F and
            // sorted fields a, b, c where b maps to J, the expected ids are a=F, b=F+1 and c=J.
            expected = jumps.getOrDefault(field.getName(), expected + 1);
        }
    }

    @Test
    public void tablesHoldTheirDocumentedSequences() throws Exception {
        assertSequence(DrawableIds.class, 2131165194, Map.of(
                "abc_vector_test", 2131165294,
                "btn_radio_on_to_off_mtrl_animation", 2131165424,
                "notify_panel_notification_icon_bg", 2131165453));
        assertSequence(LayoutIds.class, 2131492864, Map.of(
                "abc_tooltip", 2131492905,
                "custom_dialog", 2131492988,
                "notification_action_tombstone", 2131492996,
                "notification_template_icon_group", 2131493001,
                "notification_template_part_time", 2131493006));
        assertSequence(StringIds.class, 2131820558, Map.of(
                "abc_toolbar_collapse_description", 2131820796,
                "search_menu_title", 2131820802));
    }
}
