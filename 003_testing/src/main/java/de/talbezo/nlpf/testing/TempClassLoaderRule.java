/*
 * A JUnit rule that gives each test a temporary directory under the system temp directory and a
 * class loader that looks up resources there before asking its parent; the directory is deleted
 * after the test. Tests write files into that directory through the add methods, or call
 * storePipelineConfigurationIntoClasspath, and read them back through getTempClassLoader. The
 * directory and loader are only set inside apply's statement, so these methods only work while a
 * test is running.
 */
package de.talbezo.nlpf.testing;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.URL;
import java.util.Random;

import lombok.NonNull;
import lombok.SneakyThrows;

import org.apache.commons.io.FileUtils;
import org.apache.uima.analysis_component.JCasAnnotator_ImplBase;
import org.apache.uima.analysis_engine.AnalysisEngineDescription;
import org.apache.uima.fit.factory.AnalysisEngineFactory;
import org.junit.rules.TestRule;
import org.junit.runner.Description;
import org.junit.runners.model.Statement;

public class TempClassLoaderRule implements TestRule {
    private final ClassLoader baseClassLoader;

    private Random random = new Random(System.currentTimeMillis());

    private File tempDirectory;
    private ClassLoader tempClassLoader;

    public TempClassLoaderRule(@NonNull ClassLoader baseClassLoader) {
        this.baseClassLoader = baseClassLoader;
    }

    /**
     * Writes the file under tempDirectory/META-INF/dir, creating any missing directories,
     * including the temp directory itself; an existing file with the same name is overwritten.
     */
    public void addMetaInfEntry(final String dir, final String file, final String content) {
        File metaInfDirectory = getMetaInfDirectory();
        File contentDirectory = new File(metaInfDirectory, dir);
        contentDirectory.mkdirs();

        writeContent(file, content, contentDirectory);
    }

    /**
     * An empty dir puts the file directly at the root of the temp directory, which makes it
     * visible to the loader under its bare file name.
     */
    public void addResource(final String dir, final String file, final String content) {
        File contentDirectory = new File(tempDirectory, dir);
        contentDirectory.mkdirs();

        writeContent(file, content, contentDirectory);
    }

    @SneakyThrows
    private void writeContent(String file, String content, File contentDirectory) {
        File contentFile = new File(contentDirectory, file);

        // The PrintWriter encodes with the platform default charset.
        try (
                FileOutputStream fos = new FileOutputStream(contentFile);
                PrintWriter printWriter = new PrintWriter(fos)
        ) {
            printWriter.print(content);
            printWriter.flush();
        }
    }

    private File getMetaInfDirectory() {
        return new File(tempDirectory, "META-INF");
    }


    @Override
    public Statement apply(Statement base, Description description) {
        return new Statement() {
            @Override
            public void evaluate() throws Throwable {
                // The name uses a random int, so consecutive tests get different directories; the
                // directory is not created here but by the first mkdirs in an add method.
                tempDirectory = new File(FileUtils.getTempDirectory(), "url-classloader-" + random.nextInt());
                tempClassLoader = new TempClassLoader(baseClassLoader);

                try {
                    base.evaluate();
                } finally {
                    // Runs even when the test fails, so files do not leak into later tests.
                    FileUtils.deleteDirectory(tempDirectory);
                }
            }
        };
    }

    @SneakyThrows
    public void storePipelineConfigurationIntoClasspath(Class<? extends JCasAnnotator_ImplBase>... annotators) {
        StringBuilder pipelinesTxt = new StringBuilder();

        for (Class<? extends JCasAnnotator_ImplBase> cls : annotators) {
            String filename = cls.getSimpleName() + ".xml";
            // For an annotator class Foo this appends the line classpath*:Foo.xml and stores
            // Foo.xml at the root.
            pipelinesTxt.append("classpath*:").append(filename).append("\n");

            AnalysisEngineDescription description = AnalysisEngineFactory.createEngineDescription(cls);

            StringWriter descriptionXml = new StringWriter();
            description.toXML(descriptionXml);

            addResource("", filename, descriptionXml.toString());
        }

        addMetaInfEntry("de.talbezo.effective.nlp.application.development", "pipeline.txt", pipelinesTxt.toString());
    }

    public ClassLoader getTempClassLoader() {
        return tempClassLoader;
    }

    private class TempClassLoader extends ClassLoader {

        public TempClassLoader(ClassLoader classLoader) {
            super(classLoader);
        }

        @Override
        @SneakyThrows
        public URL getResource(String name) {
            // The name is resolved against the temp directory; a directory or missing file falls
            // through to the parent loader.
            File resourceFile = new File(tempDirectory, name);

            if (!resourceFile.isFile()) {
                return super.getResource(name);
            }

            return resourceFile.toURI().toURL();
        }
    }

}
