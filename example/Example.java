import java.io.File;
import java.lang.invoke.MethodHandles;

import org.jboss.logging.Logger;
import org.norvonix.common.CommonCoreLogger;

/** Gets the Common Core logger as a caller does and logs each of its five events once. */
public class Example {

    public static void main(String[] args) {
        CommonCoreLogger logger =
                Logger.getMessageLogger(MethodHandles.lookup(), CommonCoreLogger.class, "org.norvonix.common");
        logger.problemReadingStream("file:/opt/app/lib/data.jar", "unexpected end of stream");
        logger.problemClosingStream("file:/opt/app/lib/data.jar", "stream already closed");
        logger.problemCreatingDirectory(new File("/opt/app/cache"));
        logger.unknownClasspathURL("/opt/app/lib/extra.zip");
        logger.exceptionSystemProperties(new SecurityException("access denied"));
    }
}
