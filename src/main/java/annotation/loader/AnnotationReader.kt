/*
 * Collects the arguments of an annotation read from a binary class and turns them into annotation
 * records, and also serves as a type-parameter scope and as a map-marker holder, depending on the
 * constructor used. Every role shares the same untyped fields, and each method casts them to the
 * types its role expects, so a method only works on an instance built by the matching constructor.
 * In the annotation role, visit, visitEnum, visitClassLiteral and visitArrayValue store named
 * constants through putArgument, and visitEnd appends the finished record to the results list. In
 * the scope role, createChildContext builds a child whose name-index-to-id map findInt searches
 * before asking its parent. In the map role, attachLayer must run first because it stores the
 * marker that emitRecord and transactFloat read from owner.
 */
package annotation.loader

import android.os.Parcel
import android.os.RemoteException

import androidx.fragment.app.x_2

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptorImpl as AnnotationRecord

import app.screen2.BaseScreenFragment

import com.google.firebase.messaging.v_2

import common.KeysMap

import kotlin.reflect.jvm.internal.impl.resolve.constants.KClassValue as ClassLiteralConst
import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue as ConstValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.EnumValue as EnumConst
import kotlin.reflect.jvm.internal.impl.resolve.constants.KClassValue.Value.NormalClass as NormalClassLiteral

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor as ClassDescriptorRef
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement as SourceRef

import expiring.ExpiringMap

import extensions.ExtensionRegistry

import app.model3.Point2

import app.geo.LatLngMapper as GeoConvert

import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.concurrent.atomic.AtomicMarkableReference

import kotlin.reflect.jvm.internal.impl.SpecialJvmAnnotations as AnnotationIds

import kotlin.reflect.jvm.internal.impl.load.kotlin.AnnotationLoaderAccess
import kotlin.reflect.jvm.internal.impl.load.kotlin.BinaryClassAnnotationAndConstantLoaderImpl as AccountInteractor

import app.logging.Logger2 as AppLogger

import app.map.MapMarker
import app.map.StyleHost
import app.map.StyleKey

import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass.AnnotationArgumentVisitor as AnnotationVisitor
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass.AnnotationArrayArgumentVisitor as ArrayVisitor

import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.load.java.components.DescriptorResolverUtils
import kotlin.reflect.jvm.internal.impl.resolve.constants.AnnotationValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValueFactory
import kotlin.reflect.jvm.internal.impl.utils.CollectionsKt as ReflectCollections
import kotlin.reflect.jvm.internal.impl.name.Name

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.TypeParameter as TypeParameterProto
import kotlin.reflect.jvm.internal.impl.resolve.constants.ClassLiteralValue

import providers.ValueProvider


import app.core2.SettingsStore

import storage.FileStorage

import kotlin.reflect.jvm.internal.impl.metadata.deserialization.VersionRequirementTable as RequirementTable
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver as StringTable

import userdata.MetaStore
import userdata.RolloutList

import app.wrap.ViewDelegate

import visitors.NestedAnnotationVisitor

import mapstate.IconKey as StyleRef

import kf.p_2.Worker as BackgroundWorker

/**
 * Collects annotation arguments read from binary classes and records the resulting annotations.
 */
class AnnotationReader : AnnotationVisitor, ArrayArgumentSink {
    /**
     * Holds the primary provider, the style host, the worker, the annotation loader or the
     * type-table delegate, depending on the constructor; visitEnd and visitArrayValue read it as
     * the loader.
     */
    @JvmField
    val typeTable: Any?
    @JvmField
    val stringTable: Any?
    @JvmField
    var owner: Any? = null
    /**
     * Holds the settings store, a KeysMap, the annotation's ClassId, or the enclosing reader that
     * findInt falls back to; null marks the outermost scope.
     */
    @JvmField
    var parent: Any? = null
    /**
     * In the annotation role this is the name-to-constant map filled by putArgument; in the scope
     * role it is the context-extension list passed unchanged to every child.
     */
    @JvmField
    var arguments: Any? = null
    /**
     * The output of the role: the caller's list of annotation records, the map from type-parameter
     * name index to id, a rollout list or an ExpiringMap.
     */
    @JvmField
    var results: Any? = null
    /**
     * In the annotation role, the source element given to the finished record in visitEnd.
     */
    @JvmField
    var source: Any? = null

    constructor(primaryProvider: ValueProvider?, secondaryProvider: ValueProvider?, settings: SettingsStore?) {
        stringTable = AppLogger.forClass(AnnotationReader::class.java)
        arguments = HashMap<Any, Any>()
        results = ExpiringMap()
        source = ExpiringMap()
        typeTable = primaryProvider
        owner = secondaryProvider
        parent = settings
    }

    /**
     * Map role: stringTable is the style key and typeTable the style host that attachLayer uses;
     * owner stays null until attachLayer stores the resolved marker.
     */
    constructor(key: StyleKey?, screen: BaseScreenFragment?) {
        stringTable = key
        typeTable = screen
    }

    /**
     * The rollout list starts empty with a maximum size of 128, and the markable reference starts
     * with no value and its mark unset.
     */
    constructor(sessionId: String?, fileStorage: FileStorage?, worker: BackgroundWorker?) {
        parent = KeysMap(this, false)
        arguments = KeysMap(this, true)
        val rollouts = RolloutList()
        rollouts.items = ArrayList<Any?>()
        rollouts.maxSize = 128
        results = rollouts
        source = AtomicMarkableReference<Any?>(null, false)
        owner = sessionId
        stringTable = MetaStore(fileStorage)
        typeTable = worker
    }

    /**
     * Annotation role: the same loader goes into both typeTable and stringTable, so either cast
     * works; result is the caller's list, which visitEnd appends to.
     */
    constructor(loader: AccountInteractor?, annotationClass: ClassDescriptorRef?, annotationClassId: ClassId?, result: List<*>?, source: SourceRef?) {
        typeTable = loader
        owner = annotationClass
        parent = annotationClassId
        results = result
        this.source = source
        stringTable = loader
        arguments = HashMap<Any, Any>()
    }

    /**
     * Scope role: results starts empty and is filled by createChildContext; a null parentReader
     * makes this the outermost scope, where findInt stops.
     */
    constructor(strings: StringTable, types: ViewDelegate, versionRequirements: RequirementTable, parentReader: AnnotationReader?, contextExtensions: List<*>) {
        stringTable = strings
        typeTable = types
        owner = versionRequirements
        parent = parentReader
        arguments = contextExtensions
        results = LinkedHashMap<Any, Any>()
        source = ExtensionRegistry.loadAll()
    }

    /**
     * A later value under the same name replaces the earlier one; a null name is accepted as a key
     * because HashMap allows it.
     */
    fun putArgument(name: Name?, value: ConstValue<*>) {
        val map = arguments as HashMap<Name?, ConstValue<*>>
        map[name] = value
    }

    /**
     * A nested annotation's arguments go into a fresh list rather than this reader's map; the
     * returned visitor gets the loaded element, this reader, the argument name and that list.
     */
    override fun visitAnnotation(name: Name?, classId: ClassId): AnnotationVisitor {
        val arguments = ArrayList<Any?>()

        val loader = stringTable as AccountInteractor
        val noSource = SourceRef.NO_SOURCE
        val sourceElement = AnnotationLoaderAccess.loadAnnotation(loader, classId, noSource, arguments)

        return NestedAnnotationVisitor(sourceElement, this, name, arguments)
    }

    /**
     * Array elements are collected in the returned visitor's own list, which starts empty,
     * alongside the loader, the argument name and this reader.
     */
    override fun visitArray(name: Name?): ArrayVisitor {
        val loader = stringTable as AccountInteractor

        val visitor = v_2()
        visitor.b = loader
        visitor.c = name
        visitor.d = this
        visitor.a = ArrayList<Any?>()
        return visitor
    }

    /**
     * An array argument that ended: typed by the annotation parameter of that name; for an implicit
     * repeatable container's "value", its annotations are recorded one by one instead.
     */
    override fun visitArrayValue(name: Name, elements: ArrayList<ConstValue<*>>) {
        val loader = typeTable as AccountInteractor
        val parameter = DescriptorResolverUtils.getAnnotationParameterByName(name, owner as ClassDescriptorRef)
        if (parameter != null) {
            // compact trims the element list before it is wrapped, and the parameter's declared
            // type gives the array value its type.
            putArgument(name, ConstantValueFactory.INSTANCE.createArrayValue(ReflectCollections.compact(elements), parameter.type))
        } else if (AnnotationLoaderAccess.isRepeatableContainer(loader, parent as ClassId) && name.asString() == "value") {
            val records = results as MutableList<Any?>
            for (element in elements) {
                if (element is AnnotationValue) {
                    records.add(element.value)
                }
            }
        }
    }

    override fun visitClassLiteral(name: Name?, value: ClassLiteralValue) {
        putArgument(name, ClassLiteralConst(value))
    }

    override fun visitEnum(name: Name?, enumClassId: ClassId, enumEntryName: Name) {
        putArgument(name, EnumConst(enumClassId, enumEntryName))
    }

    /**
     * The loader turns primitive and string values into constants, which are then stored like any
     * other argument.
     */
    override fun visit(name: Name?, o: Any?) {
        putArgument(name, AnnotationLoaderAccess.createConstant(stringTable as AccountInteractor, name, o))
    }

    override fun visitEnd() {
        val loader = typeTable as AccountInteractor

        val classId = parent as ClassId
        val arguments = arguments as HashMap<Name, ConstValue<*>>

        // Implicit repeatable containers, and @Repeatable pointing at one, are not recorded.
        var isImplicitContainer = false
        if (classId == AnnotationIds.INSTANCE.getJAVA_LANG_ANNOTATION_REPEATABLE()) {
            // If the value argument is missing, or is not a class literal of a normal class, the
            // flag stays false and the @Repeatable is recorded.
            val value = arguments[Name.identifier("value")] as? ClassLiteralConst
            if (value != null) {
                val normalClass = value.value as? NormalClassLiteral
                if (normalClass != null) {
                    isImplicitContainer = AnnotationLoaderAccess.isRepeatableContainer(loader, normalClass.value.classId)
                }
            }
        }

        // Skipping the container matches visitArrayValue, which has already added the contained
        // annotations one by one, so recording the container too would list them twice.
        if (isImplicitContainer || AnnotationLoaderAccess.isRepeatableContainer(loader, classId)) {
            return
        }
        (results as MutableList<Any?>).add(
            AnnotationRecord((owner as ClassDescriptorRef).defaultType, arguments, source as SourceRef)
        )
    }

    /**
     * The child shares this reader's string table, type table, version requirements and extension
     * list, and links back to this reader through parent.
     */
    fun createChildContext(typeParameters: List<TypeParameterProto>): AnnotationReader {
        val childContext = AnnotationReader(
            stringTable as StringTable,
            typeTable as ViewDelegate,
            owner as RequirementTable,
            this,
            arguments as List<*>
        )

        // Maps each type parameter name to its id.
        for (typeParameter in typeParameters) {
            // If two type parameters have the same name index, the later one's id overwrites the
            // earlier one.
            val map = childContext.results as LinkedHashMap<Any?, Any?>
            map[typeParameter.name] = typeParameter.id
        }

        return childContext
    }

    /**
     * Requires owner to be the MapMarker stored by attachLayer. The value is saved on the marker,
     * then pushed as a float to the underlying marker if one exists; a RemoteException from that
     * call is rethrown wrapped in x_2.
     */
    fun transactFloat(value: Int) {
        val mapMarker = owner as MapMarker
        mapMarker.zIndex = value
        val markerRef = mapMarker.marker
        if (markerRef != null) {
            val zIndex = value.toFloat()
            try {
                markerRef.zIndex = zIndex
            } catch (ex: RemoteException) {
                throw x_2(15, ex)
            }
        }
    }

    /**
     * Example: a child mapping 3 to 7, under a parent mapping 5 to 9, returns 7 for findInt(3) and
     * 9 for findInt(5); findInt(4) returns null once the outermost reader has no parent.
     */
    fun findInt(i: Int): Int? {
        val map = results as LinkedHashMap<Any?, Any?>
        val integer = map[i] as Int?
        if (integer == null) {
            val parentReader = parent as AnnotationReader?
            return parentReader?.findInt(i)
        }
        return integer
    }

    /**
     * Replaces owner with the marker that the style host resolves for the style in parent, passing
     * the previous owner (null on the first call), then refreshes and shows that marker under the
     * style key.
     */
    fun attachLayer() {
        val marker = (typeTable as StyleHost).resolveStyle((parent as StyleRef).style, owner as MapMarker?)
        owner = marker
        val key = stringTable as StyleKey
        marker.refresh(key)
        marker.show(key)
    }

    /**
     * Moves the marker that attachLayer stored to the point, after converting the point to a
     * LatLng, under the same style key.
     */
    fun emitRecord(point: Point2?) {
        (owner as MapMarker).setPosition(stringTable as StyleKey, GeoConvert.toLatLng(point))
    }
}
