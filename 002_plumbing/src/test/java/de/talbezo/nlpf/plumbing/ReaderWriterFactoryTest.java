/*
 * Exercises the reader and writer factories against the DKPro Core modules on the test class path,
 * looking components up by file name extension. Arguments after the extension are passed as
 * parameter name and value pairs and must show up in the returned descriptions. The last test
 * chains a found text reader and XMI writer through SimplePipeline and checks the files written to
 * a temporary folder.
 */
package de.talbezo.nlpf.plumbing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.uima.analysis_engine.AnalysisEngineDescription;
import org.apache.uima.collection.CollectionReaderDescription;
import org.apache.uima.fit.pipeline.SimplePipeline;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import de.tudarmstadt.ukp.dkpro.core.api.io.ResourceCollectionReaderBase;
import de.tudarmstadt.ukp.dkpro.core.api.parameter.ComponentParameters;
import de.tudarmstadt.ukp.dkpro.core.io.text.TextReader;
import de.tudarmstadt.ukp.dkpro.core.io.xmi.XmiReader;
import de.tudarmstadt.ukp.dkpro.core.io.xmi.XmiWriter;

public class ReaderWriterFactoryTest {

    /**
     * The test's own loader, so the scan sees the DKPro Core readers and writers this module
     * depends on.
     */
    private final ClassLoader loader = getClass().getClassLoader();

    /**
     * JUnit gives each test a fresh temporary folder and deletes it afterwards.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void readersAreFoundByTheExtensionOfTheirPairedWriter() {
        List<CollectionReaderDescription> readers = CollectionReaderFactory.findReaderDescriptionByFileExtension(loader, ".txt",
                ResourceCollectionReaderBase.PARAM_SOURCE_LOCATION, "in");
        // Readers are identified by implementation class name, so the assertions do not depend on
        // result order.
        List<String> names = readers.stream().map(d -> d.getImplementationName()).collect(Collectors.toList());

        assertTrue(names.toString(), names.contains(TextReader.class.getName()));
        // XmiReader is also found by the scan, yet must not match the .txt extension.
        assertFalse(names.toString(), names.contains(XmiReader.class.getName()));
        CollectionReaderDescription textReader = readers.get(names.indexOf(TextReader.class.getName()));
        // The source location passed as a name and value pair lands in the description's parameter
        // settings.
        assertEquals("in", textReader.getMetaData().getConfigurationParameterSettings()
                .getParameterValue(ResourceCollectionReaderBase.PARAM_SOURCE_LOCATION));

        // XmiReader and XmiWriter share two MIME types: the reader is listed once, the writer twice.
        assertEquals(1, CollectionReaderFactory.findReaderDescriptionByFileExtension(loader, ".xmi").size());
    }

    @Test
    public void writersAreFoundByTheirFileNameExtension() {
        List<AnalysisEngineDescription> writers = JCasFileWriterFactory.findWriterDescriptionByFileExtension(loader, ".xmi");

        // Two descriptions, both for XmiWriter, one for each MIME type it shares with XmiReader.
        assertEquals(2, writers.size());
        writers.forEach(writer -> assertEquals(XmiWriter.class.getName(), writer.getAnnotatorImplementationName()));
        // An extension that no writer declares yields an empty list rather than an exception.
        assertTrue(JCasFileWriterFactory.findWriterDescriptionByFileExtension(loader, ".none").isEmpty());
    }

    @Test
    public void foundReaderAndWriterConvertTextFiles() throws Exception {
        File source = folder.newFolder("source");
        File target = folder.newFolder("target");
        Files.write(new File(source, "a.txt").toPath(), "Alpha text.".getBytes(StandardCharsets.UTF_8));
        Files.write(new File(source, "b.txt").toPath(), "Beta text.".getBytes(StandardCharsets.UTF_8));

        CollectionReaderDescription reader = CollectionReaderFactory.findReaderDescriptionByFileExtension(loader, ".txt",
                ResourceCollectionReaderBase.PARAM_SOURCE_LOCATION, source, ResourceCollectionReaderBase.PARAM_PATTERNS, "*.txt")
                .stream().filter(d -> d.getImplementationName().equals(TextReader.class.getName())).findFirst().get();
        AnalysisEngineDescription writer = JCasFileWriterFactory.findWriterDescriptionByFileExtension(loader, ".xmi",
                ComponentParameters.PARAM_TARGET_LOCATION, target).get(0);
        SimplePipeline.runPipeline(reader, writer);

        // The writer names each output after its source file with .xmi appended, so a.txt becomes
        // a.txt.xmi.
        assertTrue(read(new File(target, "a.txt.xmi")).contains("Alpha text."));
        assertTrue(read(new File(target, "b.txt.xmi")).contains("Beta text."));
    }

    private static String read(File file) throws Exception {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

}
