/*
 * Checks that each CommonCoreLogger event reaches java.util.logging as exactly one record with the
 * expected text, level name and thrown exception. A handler is attached to the JUL logger of the
 * same category before each test and removed after it. The handler collects records, and
 * assertOneRecord compares them.
 */
package org.norvonix.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.io.File;
import java.lang.invoke.MethodHandles;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;

import org.jboss.logging.Logger;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class CommonCoreLoggerTest {

    /**
     * The name matches the jboss-logging category, and the test relies on that category's records
     * arriving at this JUL logger.
     */
    private final java.util.logging.Logger julLogger = java.util.logging.Logger.getLogger("org.norvonix.common");

    private final List<LogRecord> records = new ArrayList<>();

    /**
     * Kept in step with records, one entry per published record.
     */
    private final List<String> sourceClasses = new ArrayList<>();

    private final Handler handler = new Handler() {
        @Override
        public void publish(LogRecord record) {
            // The record works out its source from the stack when first asked, so ask here.
            sourceClasses.add(record.getSourceClassName());
            records.add(record);
        }

        @Override
        public void flush() {
        }

        @Override
        public void close() {
        }
    };

    /**
     * JUnit 4 builds a fresh test instance per test method, so these lists start empty for each
     * test.
     */
    private final CommonCoreLogger logger =
            Logger.getMessageLogger(MethodHandles.lookup(), CommonCoreLogger.class, "org.norvonix.common");

    @Before
    public void addHandler() {
        julLogger.addHandler(handler);
    }

    @After
    public void removeHandler() {
        // The JUL logger is global by name, so leaving the handler attached would gather records
        // from later tests.
        julLogger.removeHandler(handler);
    }

    private void assertOneRecord(String message, String level, Throwable thrown) {
        assertEquals(1, records.size());
        assertEquals(message, records.get(0).getMessage());
        // Expected names are WARN and ERROR, not JUL's WARNING and SEVERE.
        assertEquals(level, records.get(0).getLevel().getName());
        assertSame(thrown, records.get(0).getThrown());
        // The source must be the caller of the logger method, not the generated implementation.
        assertEquals(List.of(CommonCoreLoggerTest.class.getName()), sourceClasses);
    }

    @Test
    public void problemReadingStream() {
        logger.problemReadingStream("file:/a.jar", "EOF");
        assertOneRecord("NORVONIX011202: problem reading file:/a.jar stream: EOF", "WARN", null);
    }

    @Test
    public void problemClosingStream() {
        logger.problemClosingStream("file:/a.jar", "closed");
        assertOneRecord("NORVONIX011203: problem closing file:/a.jar stream: closed", "WARN", null);
    }

    @Test
    public void problemCreatingDirectory() {
        File directory = new File("/tmp/cache");
        logger.problemCreatingDirectory(directory);
        // getPath keeps the expected text right where File rewrites separators.
        assertOneRecord("NORVONIX011204: problem creating directory: " + directory.getPath(), "WARN", null);
    }

    @Test
    public void unknownClasspathURL() {
        logger.unknownClasspathURL("/lib/x.zip");
        assertOneRecord("NORVONIX011201: Unknown Classpath URL File '/lib/x.zip'.", "WARN", null);
    }

    @Test
    public void exceptionSystemProperties() {
        SecurityException se = new SecurityException("denied");
        logger.exceptionSystemProperties(se);
        // The only event with a throwable; assertSame requires that exact instance on the record.
        assertOneRecord("NORVONIX011200: SecurityException while getting System Properties; will default to empty Properties",
                "ERROR", se);
    }
}
