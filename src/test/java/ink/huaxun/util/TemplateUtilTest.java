/*
 * Tests TemplateUtil.create against a temporary directory: the "page" template must render exact
 * UTF-8 HTML, and an unknown template name must throw.
 */
package ink.huaxun.util;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

class TemplateUtilTest {

    /**
     * JUnit supplies a fresh directory for each test and removes it afterwards.
     */
    @TempDir
    Path dir;

    @Test
    void rendersTemplateIntoFile() throws Exception {
        Map<String, Object> data = new HashMap<>();
        data.put("title", "标题");
        data.put("items", Arrays.asList("a", "b"));
        File page = dir.resolve("page.html").toFile();
        TemplateUtil.create(data, "page", page.getPath());
        // One h1 for the title and one li per item, each line ending in a newline, shows the
        // template's expected layout.
        assertEquals("<h1>标题</h1>\n<li>a</li>\n<li>b</li>\n",
                new String(Files.readAllBytes(page.toPath()), "UTF-8"));
    }

    @Test
    void missingTemplateThrows() {
        assertThrows(RuntimeException.class,
                () -> TemplateUtil.create(new HashMap<>(), "missing", dir.resolve("missing.html").toString()));
    }
}
