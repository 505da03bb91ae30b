/*
 * Scans the classes of the DKPro Core package tree reachable through a given class loader, sorts
 * concrete collection readers and file writers into MIME type mappings, and pairs readers with
 * writers whose mappings match. Each class yields one mapping per MIME type it declares, so one
 * class can occur in several pairs. A second static method inspects a paired writer's
 * configuration parameter fields to tell whether its default file name extension is a given one.
 * The class holds no state, and both methods work on their arguments alone.
 */
package de.talbezo.nlpf.plumbing;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.uima.collection.CollectionReader;
import org.apache.uima.fit.descriptor.MimeTypeCapability;
import org.apache.uima.fit.factory.ConfigurationParameterFactory;

import com.google.common.reflect.ClassPath;
import com.google.common.reflect.ClassPath.ClassInfo;

import de.tudarmstadt.ukp.dkpro.core.api.io.JCasFileWriter_ImplBase;
import de.tudarmstadt.ukp.dkpro.core.api.parameter.ComponentParameters;
import lombok.SneakyThrows;

public class DKProCoreReflection {

    /**
     * Only top-level classes in this package and its subpackages are scanned.
     */
    private static final String DKPRO_CORE_PACKAGE = "de.tudarmstadt.ukp.dkpro.core";

    private DKProCoreReflection() {
    }

    /**
     * Pairs every DKPro Core reader that the class loader holds with every writer that maps to the
     * same MIME type, reader first.
     */
    @SneakyThrows
    public static List<ClassMimeTypeMappingPair> findAllReaderWriterPairs(ClassLoader classLoader) {
        List<ClassMimeTypeMapping> readers = new ArrayList<>();
        List<ClassMimeTypeMapping> writers = new ArrayList<>();

        // @SneakyThrows lets the IOException from ClassPath.from propagate without being declared.
        for (ClassInfo classInfo : ClassPath.from(classLoader).getTopLevelClassesRecursive(DKPRO_CORE_PACKAGE)) {
            Class<?> cls = load(classInfo);

            // A null class is one that failed to link; abstract classes cannot be instantiated as
            // components, so neither yields mappings.
            if (cls == null || Modifier.isAbstract(cls.getModifiers())) {
                continue;
            }
            // A class that is both a reader and a file writer counts only as a reader, because the
            // writer test sits in the else branch.
            if (CollectionReader.class.isAssignableFrom(cls)) {
                readers.addAll(toMappings(cls));
            } else if (JCasFileWriter_ImplBase.class.isAssignableFrom(cls)) {
                writers.addAll(toMappings(cls));
            }
        }

        List<ClassMimeTypeMappingPair> pairs = new ArrayList<>();
        // Cross product: with three reader mappings and four writer mappings, mapToSameMimeType is
        // called twelve times, and each true result adds one pair with the reader as first.
        for (ClassMimeTypeMapping reader : readers) {
            for (ClassMimeTypeMapping writer : writers) {
                if (reader.mapToSameMimeType(writer)) {
                    pairs.add(new ClassMimeTypeMappingPair(reader, writer));
                }
            }
        }
        return pairs;
    }

    /**
     * True when the writer class, or a superclass, declares the file name extension parameter with
     * the given extension as its default value.
     */
    public static boolean hasWriterClassFileNameExtensionParameter(ClassMimeTypeMappingPair pair, String extension) {
        // Walks from the writer class up through its superclasses; the first declaration of the
        // file name extension parameter decides the answer, so a subclass's default wins over an
        // inherited one.
        for (Class<?> cls = pair.getSecond().getImplementationClass(); cls != null; cls = cls.getSuperclass()) {
            for (Field field : cls.getDeclaredFields()) {
                if (ConfigurationParameterFactory.isConfigurationParameterField(field) && ComponentParameters.PARAM_FILENAME_EXTENSION
                        .equals(ConfigurationParameterFactory.getConfigurationParameterName(field))) {
                    // Returns at once even when the defaults differ, without looking further up
                    // the chain.
                    return extension.equals(ConfigurationParameterFactory.getDefaultValue(field));
                }
            }
        }
        // Reached when no class in the chain declares the parameter.
        return false;
    }

    private static Class<?> load(ClassInfo classInfo) {
        try {
            return classInfo.load();
        } catch (LinkageError ex) {
            return null;
        }
    }

    private static List<ClassMimeTypeMapping> toMappings(Class<?> cls) {
        MimeTypeCapability capability = cls.getAnnotation(MimeTypeCapability.class);

        // A class without a declared MIME type still gets exactly one mapping, with a null MIME
        // type.
        if (capability == null || capability.value().length == 0) {
            return Collections.singletonList(new ClassMimeTypeMapping(cls, null));
        }
        // Example: a writer declaring two MIME types yields two mappings and can therefore appear
        // in two pairs with the same reader.
        return Stream.of(capability.value())
                .map(mimeType -> new ClassMimeTypeMapping(cls, mimeType))
                .collect(Collectors.toList());
    }

}
