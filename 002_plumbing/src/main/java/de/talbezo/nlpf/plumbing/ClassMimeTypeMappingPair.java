package de.talbezo.nlpf.plumbing;

import java.beans.ConstructorProperties;

import lombok.EqualsAndHashCode;
import lombok.Getter;

/**
 * A reader's and a writer's mapping to the same MIME type.
 */
@Getter
@EqualsAndHashCode
public class ClassMimeTypeMappingPair {

    /** The reader's mapping. */
    private final ClassMimeTypeMapping first;

    /** The writer's mapping. */
    private final ClassMimeTypeMapping second;

    @ConstructorProperties({"first", "second"})
    public ClassMimeTypeMappingPair(ClassMimeTypeMapping first, ClassMimeTypeMapping second) {
        this.first = first;
        this.second = second;
    }

}
