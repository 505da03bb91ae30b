/*
 * Runs as a command-line program: it checks for exactly two arguments, asks both factories for
 * components through its own class loader, hands the folders to them as parameter name and value
 * pairs, prints which implementations were picked, and then runs the pipeline in the calling
 * thread until the reader has no more files.
 */
package de.talbezo.nlpf.example;

import org.apache.uima.analysis_engine.AnalysisEngineDescription;
import org.apache.uima.collection.CollectionReaderDescription;
import org.apache.uima.fit.pipeline.SimplePipeline;

import de.talbezo.nlpf.plumbing.CollectionReaderFactory;
import de.talbezo.nlpf.plumbing.JCasFileWriterFactory;
import de.tudarmstadt.ukp.dkpro.core.api.io.ResourceCollectionReaderBase;
import de.tudarmstadt.ukp.dkpro.core.api.parameter.ComponentParameters;

/**
 * Converts every .txt file of a source folder into an .xmi file in a target folder, with the first
 * reader and writer that the factories find for those extensions.
 */
public class Example {

    public static void main(String[] args) throws Exception {
        // A wrong argument count prints the usage and returns normally, without an error status.
        if (args.length != 2) {
            System.out.println("Usage: Example <sourceFolder> <targetFolder>");
            return;
        }
        ClassLoader classLoader = Example.class.getClassLoader();

        // PARAM_PATTERNS limits the reader to .txt files in the source folder; get(0) throws
        // IndexOutOfBoundsException when no reader matches the extension.
        CollectionReaderDescription reader = CollectionReaderFactory.findReaderDescriptionByFileExtension(classLoader, ".txt",
                ResourceCollectionReaderBase.PARAM_SOURCE_LOCATION, args[0], ResourceCollectionReaderBase.PARAM_PATTERNS, "*.txt")
                .get(0);
        AnalysisEngineDescription writer = JCasFileWriterFactory.findWriterDescriptionByFileExtension(classLoader, ".xmi",
                ComponentParameters.PARAM_TARGET_LOCATION, args[1]).get(0);

        // Printed before running, so the chosen components are visible even if the pipeline fails.
        System.out.println("Reader: " + reader.getImplementationName());
        System.out.println("Writer: " + writer.getAnnotatorImplementationName());
        SimplePipeline.runPipeline(reader, writer);
    }

}
