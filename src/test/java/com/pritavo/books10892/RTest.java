/*
 * Checks by reflection that each static int field in R's nested classes has top byte 0x7f, shares
 * one second byte with its class, and never repeats.
 */
package com.pritavo.books10892;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsAreUniqueAndGroupedByType() throws Exception {
        Set<Integer> seen = new HashSet<>();
        Map<Integer, String> typeOwner = new HashMap<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Integer typeByte = null;
            for (Field field : type.getDeclaredFields()) {
                // The null receiver only works for static fields.
                int id = field.getInt(null);
                String name = type.getSimpleName() + "." + field.getName();
                assertEquals(name, 0x7f, id >>> 24);
                // For example, 0x7f030005 yields 0x03.
                int idType = (id >> 16) & 0xff;
                if (typeByte == null) typeByte = idType;
                assertEquals(name, typeByte.intValue(), idType);
                assertTrue(name + " stands twice", seen.add(id));
            }
            // put returns any earlier owner, so two classes sharing a type byte fail here.
            assertNull(type.getSimpleName(), typeOwner.put(typeByte, type.getSimpleName()));
        }
        assertEquals(8, typeOwner.size());
    }
}
