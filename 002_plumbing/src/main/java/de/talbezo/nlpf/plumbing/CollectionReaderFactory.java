package de.talbezo.nlpf.plumbing;

import java.util.List;
import java.util.stream.Collectors;

import org.apache.uima.collection.CollectionReader;
import org.apache.uima.collection.CollectionReaderDescription;

import lombok.SneakyThrows;

public class CollectionReaderFactory {

    private CollectionReaderFactory() {
    }

    /**
     * Searches for all available format readers that supports the given file extensions.
     * 
     * @param classLoader
     *            ClassLoader to search
     * @param extension
     *            File Extension
     * @param configurationParameters
     *            Configurations Parameters
     * @return List of available format readers
     */
    public static List<CollectionReaderDescription> findReaderDescriptionByFileExtension(ClassLoader classLoader, String extension,
            Object... configurationParameters) {
        // A reader is chosen by the extension parameter of its paired writer. Equal pairs are
        // dropped before building, so each appears once.
        return DKProCoreReflection.findAllReaderWriterPairs(classLoader).stream()
                .filter(pair -> DKProCoreReflection.hasWriterClassFileNameExtensionParameter(pair, extension))
                .distinct()
                .map(pair -> toReaderDescription(pair, configurationParameters))
                .collect(Collectors.toList());
    }

    /**
     * The checked exception from description creation escapes undeclared, aborting the whole
     * lookup.
     */
    @SneakyThrows
    private static CollectionReaderDescription toReaderDescription(ClassMimeTypeMappingPair pair, Object... configurationParameters) {
        // The first element of a pair is the reader.
        return org.apache.uima.fit.factory.CollectionReaderFactory.createReaderDescription(
                pair.getFirst().getImplementationClass().asSubclass(CollectionReader.class), configurationParameters);
    }

}
