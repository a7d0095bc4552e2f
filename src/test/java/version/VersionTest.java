/*
 * Checks that the current version is 1.4.21 with code 66581, which is 1*65536 + 4*256 + 21, so
 * each part fills eight bits. It also checks that versions order by major, then minor, then patch,
 * and that parts outside 0 to 255 throw.
 */
package version;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class VersionTest {

    @Test
    public void packsOrdersAndRefusesOutOfRangeParts() {
        assertEquals(66581, Version.Companion.getCURRENT().getCode());
        assertEquals(new Version(1, 4, 21), Version.Companion.getCURRENT());
        assertTrue(new Version(1, 4, 21).compareTo(new Version(1, 5, 0)) < 0);
        assertTrue(new Version(2, 0, 0).compareTo(new Version(1, 255, 255)) > 0);
        assertThrows(IllegalArgumentException.class, () -> new Version(1, 256, 0));
        assertThrows(IllegalArgumentException.class, () -> new Version(-1, 0, 0));
    }
}
