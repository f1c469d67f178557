package ink.huaxun.util;

import freemarker.template.Configuration;
import freemarker.template.Template;
import freemarker.template.TemplateException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

/**
 * @简介: freemarker 用于生成动态页面
 * @参数: TEMPLATE_URL 模板路径
 * @参数: TEMPLATE_SUFFIX 模板后缀
 */
public class TemplateUtil {

    private static final String TEMPLATE_URL = "\\template";

    private static final String TEMPLATE_SUFFIX = ".ftl";

    /**
     * @param data: 文档数据
     * @param name: 模板名称
     * @param path: 创建页面的路径以及名字
     * @return void
     * @Description: 根据模板创建页面文档
     */
    public static void create(Object data, String name, String path) {
        Configuration configuration = new Configuration(Configuration.DEFAULT_INCOMPATIBLE_IMPROVEMENTS);
        //设置一些操作的默认字符集
        configuration.setDefaultEncoding(StandardCharsets.UTF_8.name());
        //设置模板路径
        configuration.setClassForTemplateLoading(TemplateUtil.class, TEMPLATE_URL);
        // Opening the stream creates or truncates the file at path before the template is looked
        // up. A missing template therefore still leaves an empty file behind.
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(new File(path)), StandardCharsets.UTF_8)) {
            //获取模板位置
            Template template = configuration.getTemplate(name + TEMPLATE_SUFFIX);
            template.process(data, writer);
        } catch (IOException | TemplateException e) {
            // Errors are rethrown, so the caller learns that the page was not written.
            throw new RuntimeException(e);
        }
    }
}
