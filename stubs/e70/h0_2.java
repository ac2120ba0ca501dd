// Stands in for kotlin-reflect's ClassicTypeSystemContext defaults under their machine name (e70.h0_2,
// statics that take the context first where it is needed): each member hands on to kotlin-reflect
// 2.2.21's ClassicTypeSystemContext.DefaultImpls; members that take no context run with
// SimpleClassicTypeSystemContext. Casts narrow to the classic types the callers declare.
// Also t() = CameraX's Threads.checkMainThread and n(int) = coroutines' Boxing.boxInt (the same machine
// name, other roles).
package e70;

import java.util.Collection;

import kotlin.reflect.jvm.internal.impl.types.FlexibleType;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;
import kotlin.reflect.jvm.internal.impl.types.TypeCheckerState;
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor;
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType;
import kotlin.reflect.jvm.internal.impl.types.checker.ClassicTypeSystemContext;
import kotlin.reflect.jvm.internal.impl.types.checker.ClassicTypeSystemContext.DefaultImpls;
import kotlin.reflect.jvm.internal.impl.types.checker.NewCapturedTypeConstructor;
import kotlin.reflect.jvm.internal.impl.types.checker.SimpleClassicTypeSystemContext;
import kotlin.reflect.jvm.internal.impl.types.model.CaptureStatus;
import kotlin.reflect.jvm.internal.impl.types.model.CapturedTypeConstructorMarker;
import kotlin.reflect.jvm.internal.impl.types.model.CapturedTypeMarker;
import kotlin.reflect.jvm.internal.impl.types.model.DefinitelyNotNullTypeMarker;
import kotlin.reflect.jvm.internal.impl.types.model.DynamicTypeMarker;
import kotlin.reflect.jvm.internal.impl.types.model.FlexibleTypeMarker;
import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker;
import kotlin.reflect.jvm.internal.impl.types.model.RigidTypeMarker;
import kotlin.reflect.jvm.internal.impl.types.model.SimpleTypeMarker;
import kotlin.reflect.jvm.internal.impl.types.model.TypeArgumentListMarker;
import kotlin.reflect.jvm.internal.impl.types.model.TypeArgumentMarker;
import kotlin.reflect.jvm.internal.impl.types.model.TypeConstructorMarker;
import kotlin.reflect.jvm.internal.impl.types.model.TypeParameterMarker;
import kotlin.reflect.jvm.internal.impl.types.model.TypeVariance;

public final class h0_2 {
    /**
     * Every member that takes no context runs against this one SimpleClassicTypeSystemContext,
     * unlike the library's ClassicTypeSystemContext defaults, which run against whatever context
     * they are called on; a caller with a context of its own that overrides a member gets the
     * simple context's answer here, not its own. Only B0, H0, N, h, x and x0 pass a caller's
     * context on.
     */
    private static final SimpleClassicTypeSystemContext C = SimpleClassicTypeSystemContext.INSTANCE;

    private h0_2() {
    }

    /** substitutionSupertypePolicy */
    public static TypeCheckerState.SupertypesPolicy B0(ClassicTypeSystemContext context, RigidTypeMarker type) {
        return DefaultImpls.substitutionSupertypePolicy(context, type);
    }

    /** supertypes */
    public static Collection<KotlinTypeMarker> C0(TypeConstructorMarker constructor) {
        return DefaultImpls.supertypes(C, constructor);
    }

    /** getArgument */
    public static TypeArgumentMarker D(KotlinTypeMarker type, int index) {
        return DefaultImpls.getArgument(C, type, index);
    }

    /** typeConstructor of a rigid type */
    public static TypeConstructor D0(RigidTypeMarker type) {
        // Each of the casts that narrow a library result (here to TypeConstructor, elsewhere to
        // SimpleType, UnwrappedType, FlexibleType or NewCapturedTypeConstructor) throws
        // ClassCastException when the library hands back another implementation of the marker
        // interface, unlike the library's method, which returns the marker type as it is.
        return (TypeConstructor) DefaultImpls.typeConstructor(C, type);
    }

    /** typeConstructor of a captured type */
    public static NewCapturedTypeConstructor E0(CapturedTypeMarker type) {
        return (NewCapturedTypeConstructor) DefaultImpls.typeConstructor(C, type);
    }

    /** upperBound */
    public static SimpleType F0(FlexibleTypeMarker type) {
        return (SimpleType) DefaultImpls.upperBound(C, type);
    }

    /** withNullability of a rigid type */
    public static SimpleType G0(RigidTypeMarker type, boolean nullable) {
        return (SimpleType) DefaultImpls.withNullability(C, type, nullable);
    }

    /** getUnsubstitutedUnderlyingType */
    public static KotlinTypeMarker H0(ClassicTypeSystemContext context, KotlinTypeMarker type) {
        return DefaultImpls.getUnsubstitutedUnderlyingType(context, type);
    }

    /** getParameter */
    public static TypeParameterMarker J(TypeConstructorMarker constructor, int index) {
        return DefaultImpls.getParameter(C, constructor, index);
    }

    /** getType of a type argument */
    public static UnwrappedType N(ClassicTypeSystemContext context, TypeArgumentMarker argument) {
        return (UnwrappedType) DefaultImpls.getType(context, argument);
    }

    /** getVariance of a type argument */
    public static TypeVariance P(TypeArgumentMarker argument) {
        return DefaultImpls.getVariance(C, argument);
    }

    /** getVariance of a type parameter */
    public static TypeVariance Q(TypeParameterMarker parameter) {
        return DefaultImpls.getVariance(C, parameter);
    }

    /** hasRecursiveBounds */
    public static boolean S(TypeParameterMarker parameter, TypeConstructorMarker selfConstructor) {
        return DefaultImpls.hasRecursiveBounds(C, parameter, selfConstructor);
    }

    /** identicalArguments */
    public static boolean T(RigidTypeMarker a, RigidTypeMarker b) {
        return DefaultImpls.identicalArguments(C, a, b);
    }

    /** isAnyConstructor */
    public static boolean U(TypeConstructorMarker constructor) {
        return DefaultImpls.isAnyConstructor(C, constructor);
    }

    /** isClassTypeConstructor */
    public static boolean W(TypeConstructorMarker constructor) {
        return DefaultImpls.isClassTypeConstructor(C, constructor);
    }

    /** isCommonFinalClassConstructor */
    public static boolean X(TypeConstructorMarker constructor) {
        return DefaultImpls.isCommonFinalClassConstructor(C, constructor);
    }

    /** isDenotable */
    public static boolean Y(TypeConstructorMarker constructor) {
        return DefaultImpls.isDenotable(C, constructor);
    }

    /** isError */
    public static boolean a0(KotlinTypeMarker type) {
        return DefaultImpls.isError(C, type);
    }

    /** isIntegerLiteralTypeConstructor */
    public static boolean c0(TypeConstructorMarker constructor) {
        return DefaultImpls.isIntegerLiteralTypeConstructor(C, constructor);
    }

    /** isIntersection */
    public static boolean d0(TypeConstructorMarker constructor) {
        return DefaultImpls.isIntersection(C, constructor);
    }

    /** areEqualTypeConstructors */
    public static boolean e(TypeConstructorMarker c1, TypeConstructorMarker c2) {
        return DefaultImpls.areEqualTypeConstructors(C, c1, c2);
    }

    /** argumentsCount */
    public static int f(KotlinTypeMarker type) {
        return DefaultImpls.argumentsCount(C, type);
    }

    /** asArgumentList */
    public static TypeArgumentListMarker g(RigidTypeMarker type) {
        return DefaultImpls.asArgumentList(C, type);
    }

    /** isMarkedNullable */
    public static boolean g0(KotlinTypeMarker type) {
        return DefaultImpls.isMarkedNullable(C, type);
    }

    /** asCapturedType */
    public static CapturedTypeMarker h(ClassicTypeSystemContext context, SimpleTypeMarker type) {
        return DefaultImpls.asCapturedType(context, type);
    }

    /** isNothingConstructor */
    public static boolean h0(TypeConstructorMarker constructor) {
        return DefaultImpls.isNothingConstructor(C, constructor);
    }

    /** asDefinitelyNotNullType */
    public static DefinitelyNotNullTypeMarker i(RigidTypeMarker type) {
        return DefaultImpls.asDefinitelyNotNullType(C, type);
    }

    /** isNullableType */
    public static boolean i0(KotlinTypeMarker type) {
        return DefaultImpls.isNullableType(C, type);
    }

    /** asDynamicType */
    public static DynamicTypeMarker j(FlexibleTypeMarker type) {
        return DefaultImpls.asDynamicType(C, type);
    }

    /** asFlexibleType */
    public static FlexibleType k(KotlinTypeMarker type) {
        return (FlexibleType) DefaultImpls.asFlexibleType(C, type);
    }

    /** isProjectionNotNull */
    public static boolean k0(CapturedTypeMarker type) {
        return DefaultImpls.isProjectionNotNull(C, type);
    }

    /** asRigidType */
    public static SimpleType l(KotlinTypeMarker type) {
        return (SimpleType) DefaultImpls.asRigidType(C, type);
    }

    /** isStarProjection */
    public static boolean l0(TypeArgumentMarker argument) {
        return DefaultImpls.isStarProjection(C, argument);
    }

    /** asTypeArgument */
    public static TypeArgumentMarker m(KotlinTypeMarker type) {
        return DefaultImpls.asTypeArgument(C, type);
    }

    /** isStubType */
    public static boolean m0(RigidTypeMarker type) {
        return DefaultImpls.isStubType(C, type);
    }

    /** isStubTypeForBuilderInference */
    public static boolean n0(RigidTypeMarker type) {
        return DefaultImpls.isStubTypeForBuilderInference(C, type);
    }

    /** lowerBound */
    public static SimpleType o0(FlexibleTypeMarker type) {
        return (SimpleType) DefaultImpls.lowerBound(C, type);
    }

    /** captureFromArguments */
    public static SimpleType p(RigidTypeMarker type, CaptureStatus status) {
        return DefaultImpls.captureFromArguments(C, type, status);
    }

    /** lowerType */
    public static UnwrappedType p0(CapturedTypeMarker type) {
        return (UnwrappedType) DefaultImpls.lowerType(C, type);
    }

    /** captureStatus */
    public static CaptureStatus q(CapturedTypeMarker type) {
        return DefaultImpls.captureStatus(C, type);
    }

    /** makeDefinitelyNotNullOrNotNull */
    public static UnwrappedType q0(KotlinTypeMarker type) {
        return (UnwrappedType) C.makeDefinitelyNotNullOrNotNull(type);
    }

    /** original of a definitely-not-null type */
    public static SimpleTypeMarker r0(DefinitelyNotNullTypeMarker type) {
        return DefaultImpls.original(C, type);
    }

    /** parametersCount */
    public static int t0(TypeConstructorMarker constructor) {
        return DefaultImpls.parametersCount(C, constructor);
    }

    /** createFlexibleType */
    public static UnwrappedType x(ClassicTypeSystemContext context, RigidTypeMarker lower, RigidTypeMarker upper) {
        return (UnwrappedType) DefaultImpls.createFlexibleType(context, lower, upper);
    }

    /** possibleIntegerTypes */
    public static Collection<KotlinTypeMarker> x0(ClassicTypeSystemContext context, RigidTypeMarker type) {
        return DefaultImpls.possibleIntegerTypes(context, type);
    }

    /** projection */
    public static TypeArgumentMarker y0(CapturedTypeConstructorMarker constructor) {
        return DefaultImpls.projection(C, constructor);
    }

    /**
     * CameraX's Threads.checkMainThread under this machine name (app.async.LayoutChangeListener's
     * preview-size listener): fails off the main thread.
     */
    public static void t() {
        if (android.os.Looper.myLooper() != android.os.Looper.getMainLooper()) {
            throw new IllegalStateException("Not in application's main thread");
        }
    }

    /**
     * kotlin.coroutines.jvm.internal.Boxing.boxInt under this machine name (a compiled coroutine keeps
     * a log call's int result as a value: app.coroutines.DispatchSuspendLambda's FirebaseSessions lines).
     */
    public static Integer n(int primitive) {
        return kotlin.coroutines.jvm.internal.Boxing.boxInt(primitive);
    }
}
