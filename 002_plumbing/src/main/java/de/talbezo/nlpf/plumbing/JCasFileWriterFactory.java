package de.talbezo.nlpf.plumbing;

import java.util.List;
import java.util.stream.Collectors;

import org.apache.uima.analysis_component.AnalysisComponent;
import org.apache.uima.analysis_engine.AnalysisEngineDescription;
import org.apache.uima.fit.factory.AnalysisEngineFactory;

import lombok.SneakyThrows;

public class JCasFileWriterFactory {

    private JCasFileWriterFactory() {
    }

    /**
     * Searches for all available format writers that supports the given file extensions.
     * 
     * @param classLoader
     *            ClassLoader to search
     * @param extension
     *            File Extension
     * @param configurationParameters
     *            Configurations Parameters
     * @return List of available format writers
     */
    public static List<AnalysisEngineDescription> findWriterDescriptionByFileExtension(ClassLoader classLoader, String extension,
            Object... configurationParameters) {
        // Matching uses the writer's file name extension parameter. Pairs are not deduplicated, so
        // equal pairs give repeated descriptions.
        return DKProCoreReflection.findAllReaderWriterPairs(classLoader).stream()
                .filter(pair -> DKProCoreReflection.hasWriterClassFileNameExtensionParameter(pair, extension))
                .map(pair -> toEngineDescription(pair, configurationParameters))
                .collect(Collectors.toList());
    }

    /**
     * The checked exception from description creation escapes undeclared, aborting the whole
     * lookup.
     */
    @SneakyThrows
    private static AnalysisEngineDescription toEngineDescription(ClassMimeTypeMappingPair pair, Object[] configurationParameters) {
        // The second element of a pair is the writer.
        return AnalysisEngineFactory.createEngineDescription(pair.getSecond().getImplementationClass().asSubclass(AnalysisComponent.class),
                configurationParameters);
    }

}
