/*
 * Pairs an implementation class with a MIME type string; equality and hash code use only the
 * class, so mappings differing only in MIME type count as equal.
 */
package de.talbezo.nlpf.plumbing;

import java.beans.ConstructorProperties;
import java.util.Objects;

import lombok.EqualsAndHashCode;
import lombok.Getter;

@Getter
@EqualsAndHashCode(of = "implementationClass")
public class ClassMimeTypeMapping {
    
    private final Class<?> implementationClass;
    
    private final String mimeType;
    
    /**
     * Null-safe on the MIME types, so two null types match, but a null argument throws.
     */
    public boolean mapToSameMimeType(ClassMimeTypeMapping classMimeTypeMapping) {
        return Objects.equals(mimeType, classMimeTypeMapping.mimeType);
    }

    @ConstructorProperties({"implementationClass", "mimeType"})
    public ClassMimeTypeMapping(Class<?> implementationClass, String mimeType) {
        this.implementationClass = implementationClass;
        this.mimeType = mimeType;
    }
    
}
