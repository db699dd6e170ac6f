/*
 * Checks that seven R$drawable classes hold identical drawable ids, read in two ways. One test
 * reads four fields by direct reference and compares each class's row with STATED. The
 * parameterized test collects every declared field through idsByName, checks that the ids run
 * without gaps from 0x7f070006 in name order, and checks that each class's map equals the one for
 * androidx.core.R$drawable.
 */
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Map;
import java.util.TreeMap;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

class DrawableTablesTest {

    /** The first entry, app_icon, appicon and the last entry, as each class's comments state them. */
    private static final int[] STATED = {0x7f070006, 0x7f070055, 0x7f070056, 0x7f0700a0};

    @Test
    void readingFieldsByNameGivesTheStatedIds() {
        // Each row is one class, and its columns follow STATED's order. Because fields are named
        // in source, a class lacking one fails compilation rather than this assertion.
        int[][] read = {
            {androidx.core.R$drawable.abc_ab_share_pack_mtrl_alpha, androidx.core.R$drawable.app_icon,
                androidx.core.R$drawable.appicon, androidx.core.R$drawable.vpn},
            {androidx.drawerlayout.R$drawable.abc_ab_share_pack_mtrl_alpha, androidx.drawerlayout.R$drawable.app_icon,
                androidx.drawerlayout.R$drawable.appicon, androidx.drawerlayout.R$drawable.vpn},
            {androidx.fragment.R$drawable.abc_ab_share_pack_mtrl_alpha, androidx.fragment.R$drawable.app_icon,
                androidx.fragment.R$drawable.appicon, androidx.fragment.R$drawable.vpn},
            {androidx.lifecycle.runtime.R$drawable.abc_ab_share_pack_mtrl_alpha,
                androidx.lifecycle.runtime.R$drawable.app_icon, androidx.lifecycle.runtime.R$drawable.appicon,
                androidx.lifecycle.runtime.R$drawable.vpn},
            {androidx.recyclerview.R$drawable.abc_ab_share_pack_mtrl_alpha, androidx.recyclerview.R$drawable.app_icon,
                androidx.recyclerview.R$drawable.appicon, androidx.recyclerview.R$drawable.vpn},
            {androidx.swiperefreshlayout.R$drawable.abc_ab_share_pack_mtrl_alpha,
                androidx.swiperefreshlayout.R$drawable.app_icon, androidx.swiperefreshlayout.R$drawable.appicon,
                androidx.swiperefreshlayout.R$drawable.vpn},
            {com.google.android.material.R$drawable.abc_ab_share_pack_mtrl_alpha,
                com.google.android.material.R$drawable.app_icon, com.google.android.material.R$drawable.appicon,
                com.google.android.material.R$drawable.vpn},
        };
        for (int[] ids : read) {
            // Checking row by row means a failure reports the first differing column within that
            // class.
            assertArrayEquals(STATED, ids);
        }
    }

    @ParameterizedTest
    @ValueSource(classes = {androidx.core.R$drawable.class, androidx.drawerlayout.R$drawable.class,
        androidx.fragment.R$drawable.class, androidx.lifecycle.runtime.R$drawable.class,
        androidx.recyclerview.R$drawable.class, androidx.swiperefreshlayout.R$drawable.class,
        com.google.android.material.R$drawable.class})
    void tableKeepsItsRulesAndMatchesCore(Class<?> table) throws IllegalAccessException {
        Map<String, Integer> ids = idsByName(table);
        // With 155 ids counted up from 0x7f070006, the last is 0x7f070006 + 154 = 0x7f0700a0, the
        // last STATED value.
        assertEquals(155, ids.size());
        int expected = 0x7f070006;
        // TreeMap orders keys by String.compareTo, and '_' (0x5F) sorts before 'i' (0x69). So
        // app_icon gets 0x7f070055 and appicon gets the next id, 0x7f070056.
        for (Map.Entry<String, Integer> entry : ids.entrySet()) {
            // The field name is the failure message, so a gap or swap names its first entry.
            assertEquals(expected++, entry.getValue(), entry.getKey());
        }
        // For the core class this compares a map with itself; for the others it also requires the
        // same field names.
        assertEquals(idsByName(androidx.core.R$drawable.class), ids);
    }

    /** Every declared field, which must be a public static final int, by name in ascending order. */
    private static Map<String, Integer> idsByName(Class<?> table) throws IllegalAccessException {
        Map<String, Integer> ids = new TreeMap<>();
        for (Field field : table.getDeclaredFields()) {
            int modifiers = field.getModifiers();
            assertTrue(Modifier.isPublic(modifiers) && Modifier.isStatic(modifiers) && Modifier.isFinal(modifiers)
                && field.getType() == int.class, field.toString());
            // Passing null to getInt works only because the assertion above has confirmed the
            // field is static.
            ids.put(field.getName(), field.getInt(null));
        }
        return ids;
    }
}
