package org.norvonix.common;

import java.io.File;

/**
 * The "Common Core" module's log events. Callers get the implementation from jboss-logging:
 * {@code Logger.getMessageLogger(MethodHandles.lookup(), CommonCoreLogger.class, category)}.
 */
public interface CommonCoreLogger {

    /**
     * Log event WARN: problem reading stream.
     * @param url the URL of the resource
     * @param message logged message
     */
    void problemReadingStream(String url, String message);

    /**
     * Log event WARN: problem creating directory.
     * @param directory the directory that could not be created
     */
    void problemCreatingDirectory(File directory);

    /**
     * Log event ERROR: system property access.
     * @param se SecurityException
     */
    void exceptionSystemProperties(SecurityException se);

    /**
     * Log event WARN: problem closing stream.
     * @param url the URL of the resource
     * @param message logged message
     */
    void problemClosingStream(String url, String message);

    /**
     * Log event WARN: unknown classpath URL file.
     * @param path the path of the file
     */
    void unknownClasspathURL(String path);
}
