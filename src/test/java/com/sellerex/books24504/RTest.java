/*
 * Reflects over the eight classes nested in R and checks every public constant. Each id must have
 * 0x7f as its top byte and share a 16-bit prefix within its class. That prefix must be unique
 * across classes, and no id may repeat.
 */
package com.sellerex.books24504;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsKeepPackageAndOneTypePerClass() throws Exception {
        Set<Integer> types = new HashSet<>();
        Set<Integer> ids = new HashSet<>();
        Class<?>[] kinds = R.class.getDeclaredClasses();
        assertEquals(8, kinds.length);
        for (Class<?> kind : kinds) {
            Field[] fields = kind.getFields();
            assertTrue(kind.getSimpleName(), fields.length > 0);
            // The first field's upper 16 bits become the class's expected type, e.g. 0x7f040001
            // gives 0x7f04.
            int type = fields[0].getInt(null) >>> 16;
            assertTrue(kind.getSimpleName() + " shares its type", types.add(type));
            for (Field field : fields) {
                int id = field.getInt(null);
                assertEquals(field.getName(), 0x7f, id >>> 24);
                assertEquals(field.getName(), type, id >>> 16);
                // ids spans all classes, so a duplicate anywhere fails.
                assertTrue(field.getName() + " stands twice", ids.add(id));
            }
        }
    }
}
