/*
 * A collection of static helpers with no shared state apart from the initialized flag. One group
 * builds and inspects function types: createFunctionType lays out type arguments as optional
 * receiver, parameters, then return type, and the readers below assume that layout. Another group
 * keeps request counts in an AtomicLong, using compare-and-set loops that treat Long.MAX_VALUE as
 * unbounded. initializeFresco sets up native libraries, the image pipeline and the drawee
 * controller supplier in that order. The rest are small conversions: hex digits, TLS alert codes,
 * clamping, image size checks and a flexible type factory.
 */
package app.drawable;

import android.content.Context;
import android.os.StrictMode;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.q_2;

import algorithms.AlgorithmNames;

import annotations.AnnotationEntry;
import annotations.AnnotationList;
import annotations.Annotations;
import annotations.BuiltInAnnotation;

import app.assetpack.IntAdjuster;
import app.binding.BasePresenter;
import app.coroutines.CoroutineToken;
import app.di.MessageFormatter;
import app.model.ContainerDescriptor;

import builtins.BuiltIns;
import builtins.StandardNames;

import kotlin.jvm.internal.Intrinsics;

import collections.CollectionHelpers;
import collections.EmptyMap;

import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.soloader.SoLoader;

import config.ConfigKey;
import config.ConfigKeys;
import config.LocaleConverter;

import constants.ConstantValue;
import constants.StringValue;

import crypto.AlgorithmSpec;

import descriptors.ClassDescriptor;
import descriptors.ClassifierDescriptor;
import descriptors.Descriptor;

import deserialization.FlexibleTypeFactory;

import digest.Digest;

import formatting.ShortFormatter;

import functions.FunctionKind;

import hashing.HashNames;

import image.EncodedImage;

import java.io.IOException;
import java.security.Provider;
import java.security.PublicKey;
import java.security.Security;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import json.tree.CharTypes;

import jvm.JvmClassName;

import jvmproto.JvmProtoExtensions;

import jvmtypes.JvmFlexibleType;

import lang.KeyValuePair;
import lang.UnmatchedBranchException;

import lazyannotations.LazyAnnotations;

import logging.Logger;

import maps.Maps;

import names.ClassId;
import names.FqName;
import names.Name;
import names.UnsafeFqName;

import phenotype.FlagSource;

import pipeline.PipelineConfig;
import pipeline.PipelineFactory;

import platform.ClassMap;

import preferences.SharedPreferencesModule;

import proto.ProtoType;

import resolve.DescriptorNames;

import rx.RxPlugins;

import signatures.DXLModule;

import systrace.Systrace;

import typemapping.ModuleArgs;

import types.EnhancedType;
import types.ErrorTypes;
import types.FlexibleType;
import types.FlexibleTypeWithEnhancement;
import types.KotlinType;
import types.SimpleType;
import types.SimpleTypeWithEnhancement;
import types.TypeFactory;
import types.TypeProjection;
import types.UnwrappedType;

/**
 * Implements three interfaces, and the static fields below hold separate instances of it.
 */
public class FrescoHelpers implements FlexibleTypeFactory, IntAdjuster, LocaleConverter {

	/**
	 * Set by the first initializeFresco call; it is volatile so other threads see the update, but
	 * later calls only log a warning and still repeat the whole setup.
	 */
	public static volatile boolean initialized = false;

	// Singletons

	public static final FrescoHelpers instance = new FrescoHelpers();

	/**
	 * The same class exposed through IntAdjuster, whose adjustInt returns its input unchanged.
	 */
	public static final IntAdjuster secondaryInstance = new FrescoHelpers();

	public static final CoroutineToken flexibleFactory = new CoroutineToken();

	// Constants

	public static final char[] HEX_DIGITS = {
			'0', '1', '2', '3', '4', '5', '6', '7',
			'8', '9', 'a', 'b', 'c', 'd', 'e', 'f',
	};

	public static final FrescoHelpers sharedInstance = new FrescoHelpers();

	public static final Annotations wrapAnnotations(BasePresenter basePresenter, ContainerDescriptor containerDescriptor) {
		Intrinsics.checkNotNullParameter(basePresenter, "<this>");
		Intrinsics.checkNotNullParameter(containerDescriptor, "annotationsOwner");
		// Both arguments are checked for null before being handed to LazyAnnotations with a false
		// flag.
		return new LazyAnnotations(basePresenter, containerDescriptor, false);
	}

	/**
	 * Picks the class's JVM internal name and passes it with the method descriptor to dXLModule to
	 * form the signature.
	 */
	public static final String buildJvmSignature(DXLModule dXLModule, ClassDescriptor classDescriptor, String jvmDescriptor) {
		Intrinsics.checkNotNullParameter(classDescriptor, "classDescriptor");
		Intrinsics.checkNotNullParameter(jvmDescriptor, "jvmDescriptor");

		ClassMap classMap = ClassMap.INSTANCE;
		UnsafeFqName fqName = DescriptorNames.fqNameSafe(classDescriptor).toUnsafe();
		Intrinsics.checkNotNullExpressionValue(fqName, "fqNameSafe.toUnsafe()");

		ClassId classId = classMap.mapToJava(fqName);
		String className;

		// When ClassMap has no Java counterpart for the fully qualified name, the name is built
		// from the descriptor with default module arguments; otherwise the mapped Java class's
		// internal name is used.
		if (classId == null) {
			className = ShortFormatter.internalNameOf(classDescriptor, ModuleArgs.DEFAULT);
		} else {
			className = JvmClassName.byClassId(classId).getInternalName();
			Intrinsics.checkNotNullExpressionValue(className, "byClassId(it).internalName");
		}

		return dXLModule.buildSignature(className, jvmDescriptor);
	}

	/**
	 * Accepts both cases of letter: '7' gives 7, 'c' and 'C' both give 12. Any other character
	 * throws IllegalArgumentException.
	 */
	public static final int hexDigitValue(char c) {
		boolean isDigit = false;
		if ('0' <= c && '9' >= c) {
			isDigit = true;
		}

		if (!isDigit) {
			boolean isLowerHex = false;
			if ('a' <= c && 'f' >= c) {
				isLowerHex = true;
			}

			if (!isLowerHex) {
				boolean isUpperHex = false;
				if ('A' <= c && 'F' >= c) {
					isUpperHex = true;
				}

				if (!isUpperHex) {
					throw new IllegalArgumentException("Unexpected hex digit: " + c);
				}

				return (c - 'A') + 10;
			}

			return (c - 'a') + 10;
		}

		return (c - '0');
	}

	// Builds a function type from the optional receiver, the parameter types and the return type
	public static final SimpleType createFunctionType(BuiltIns builtIns, Annotations originalAnnotations, KotlinType receiverType, List<? extends KotlinType> parameterTypes, List<Name> list, KotlinType returnType, boolean isSuspend) {
		Annotations annotations = originalAnnotations;
		Intrinsics.checkNotNullParameter(builtIns, "builtIns");
		Intrinsics.checkNotNullParameter(annotations, "annotations");
		Intrinsics.checkNotNullParameter(parameterTypes, "parameterTypes");
		Intrinsics.checkNotNullParameter(returnType, "returnType");
		// Capacity covers the parameters, the receiver when present, and the return type; two
		// parameters plus a receiver give 4.
		List allParameterTypes = new ArrayList(parameterTypes.size() + (receiverType != null ? 1 : 0) + 1);

		// The receiver, when given, becomes the first type argument; addIfNotNull skips it
		// otherwise.
		ShortFormatter.addIfNotNull(allParameterTypes, receiverType == null ? null : q_2.g(receiverType));

		int index = 0;
		for (Object item : parameterTypes) {
			int nextIndex = index + 1;
			// The index can only go negative after int overflow, and that case ends in an
			// exception.
			if (index < 0) {
				q_2.T();
				throw null;
			}
			KotlinType parameterType = (KotlinType) item;
			Name parameterName = null;
			KotlinType annotatedType;
			// The name list is read in parallel with parameterTypes, so a non-null list must have
			// at least as many entries. A null list or a special name means the parameter gets no
			// name annotation.
			if (list == null || (parameterName = list.get(index)).special) {
				parameterName = null;
			}
			// A named parameter gets a parameterName annotation whose single "name" argument holds
			// the name string, appended to the type's own annotations.
			if (parameterName != null) {
				FqName parameterNameAnnotation = StandardNames.FqNames.parameterName;
				Name nameKey = Name.identifier("name");
				String nameString = parameterName.asString();
				Intrinsics.checkNotNullExpressionValue(nameString, "name.asString()");
				StringValue nameValue = new StringValue(nameString);
				Map arguments = Maps.mapOf(new KeyValuePair<>(nameKey, nameValue));
				BuiltInAnnotation annotation = new BuiltInAnnotation(builtIns, parameterNameAnnotation, arguments);
				int marker = Annotations.MARKER;
				List withName = CollectionHelpers.plus(parameterType.getAnnotations(), annotation);
				annotatedType = q_2.N(parameterType, withName.isEmpty() ? Annotations.Defaults.EMPTY : new AnnotationList(withName));
			} else {
				annotatedType = parameterType;
			}


			allParameterTypes.add(q_2.g(annotatedType));
			index = nextIndex;
		}


		// The return type is always the last argument, so the layout is [receiver?, parameters...,
		// return].
		allParameterTypes.add(q_2.g(returnType));
		// The receiver counts toward arity. A receiver plus two parameters gives 3, which selects
		// "Function3" or the suspend function of arity 3.
		int parameterCount = parameterTypes.size();
		if (receiverType != null) {
			++parameterCount;
		}
		ClassDescriptor functionClass;
		if (isSuspend) {
			functionClass = builtIns.getSuspendFunction(parameterCount);
		} else {
			Name builtInsName = StandardNames.BUILT_INS_NAME;
			functionClass = builtIns.getBuiltInClassByName(Intrinsics.stringPlus("Function", parameterCount));
		}
		Intrinsics.checkNotNullExpressionValue(functionClass, "if (isSuspendFunction) b…tFunction(parameterCount)");
		// Receiver types get the extensionFunctionType annotation unless the caller's annotations
		// already carry it, so the result is marked as an extension function type.
		if (receiverType != null) {
			FqName extensionFunctionType = StandardNames.FqNames.extensionFunctionType;
			if (!originalAnnotations.hasAnnotation(extensionFunctionType)) {
				int marker = Annotations.MARKER;
				EmptyMap emptyMap = EmptyMap.INSTANCE;
				List withExtension = CollectionHelpers.plus(originalAnnotations, new BuiltInAnnotation(builtIns, extensionFunctionType, emptyMap));
				annotations = withExtension.isEmpty() ? Annotations.Defaults.EMPTY : new AnnotationList(withExtension);
			}
		}
		return TypeFactory.simpleType(annotations, functionClass, allParameterTypes);
	}

	/**
	 * Reads back the parameterName annotation written by createFunctionType. It returns null if
	 * the annotation is absent, lacks a single argument, holds a non-string value, or holds a
	 * string that is not a valid identifier.
	 */
	public static final Name getNameFromAnnotation(KotlinType type) {
		AnnotationEntry annotation = type.getAnnotations().findAnnotation(StandardNames.FqNames.parameterName);
		if (annotation == null) return null;
		Object value = CollectionHelpers.singleOrNull(annotation.getArguments().values());
		ConstantValue constant = value instanceof StringValue ? (StringValue) value : null;
		String s;
		if (constant == null || !Name.isValidIdentifier(s = (String) constant.value)) {
			s = null;
		}
		if (s == null) return null;
		return Name.identifier(s);
	}

	/**
	 * Only built-in class descriptors qualify. The fully qualified name must be safe and not the
	 * root, and its short name and parent package are parsed by FunctionKind; null means it is not
	 * a recognized function class.
	 */
	public static final FunctionKind getFunctionClassKind(Descriptor descriptor) {
		if (!(descriptor instanceof ClassDescriptor)) return null;
		if (!(BuiltIns.isBuiltIn(descriptor))) return null;
		UnsafeFqName fqName = DescriptorNames.fqNameUnsafe(descriptor);
		if (fqName.isSafe() && !fqName.isRoot()) {
			FunctionKind.Companion companion = FunctionKind.Companion;
			String shortName = fqName.shortName().asString();
			Intrinsics.checkNotNullExpressionValue(shortName, "shortName().asString()");
			FqName packageName = fqName.toSafe().parent();
			Intrinsics.checkNotNullExpressionValue(packageName, "toSafe().parent()");
			FunctionKind.Companion.KindWithArity kindWithArity = companion.parseClassName(shortName, packageName);
			if (kindWithArity == null) return null;
			return kindWithArity.kind;
		} else {
			return null;
		}
	}

	/**
	 * Maps TLS alert description codes to their names; for example, 40 gives
	 * "handshake_failure(40)". The codes are distinct, so at most one branch matches, and an
	 * unlisted code gives "UNKNOWN(code)".
	 */
	public static String describeAlert(short s) {
		StringBuilder sb = new StringBuilder();
		String str = "UNKNOWN";
		if (s==0 ) str ="close_notify";
		if (s==10 ) str ="unexpected_message";
		if (s==20 ) str ="bad_record_mac";
		if (s==21 ) str ="decryption_failed";
		if (s==22 ) str ="record_overflow";
		if (s==30 ) str ="decompression_failure";
		if (s==40 ) str ="handshake_failure";
		if (s==41 ) str ="no_certificate";
		if (s==42 ) str ="bad_certificate";
		if (s==43 ) str ="unsupported_certificate";
		if (s==44 ) str ="certificate_revoked";
		if (s==45 ) str ="certificate_expired";
		if (s==46 ) str ="certificate_unknown";
		if (s==47 ) str ="illegal_parameter";
		if (s==48 ) str ="unknown_ca";
		if (s==49 ) str ="access_denied";
		if (s==50 ) str ="decode_error";
		if (s==51 ) str ="decrypt_error";
		if (s==60 ) str ="export_restriction";
		if (s==70 ) str ="protocol_version";
		if (s==71 ) str ="insufficient_security";
		if (s==80 ) str ="internal_error";
		if (s==86 ) str ="inappropriate_fallback";
		if (s==90 ) str ="user_canceled";
		if (s==100) str ="no_renegotiation";
		if (s==109) str ="missing_extension";
		if (s==110) str ="unsupported_extension";
		if (s==111) str ="certificate_unobtainable";
		if (s==112) str ="unrecognized_name";
		if (s==113) str ="bad_certificate_status_response";
		if (s==114) str ="bad_certificate_hash_value";
		if (s==115) str ="unknown_psk_identity";
		if (s==116) str ="certificate_required";
		if (s==120) str ="no_application_protocol";
		sb.append(str);
		sb.append("(").append(s).append(")");
		return sb.toString();
	}

	/**
	 * Takes the enhancement carried by origin, or null if origin is not enhanced, and applies it
	 * to type. When origin has none, the result is type with any enhancement stripped.
	 */
	public static final UnwrappedType withOrigin(UnwrappedType type, KotlinType origin) {
		Intrinsics.checkNotNullParameter(type, "<this>");
		Intrinsics.checkNotNullParameter(origin, "origin");
		return replaceTypeOrigin(type, getAbbreviatedType(origin));
	}

	/**
	 * The order matters: native libraries load first, then the pipeline is configured, then the
	 * controller supplier is installed for drawee views. A failure during native loading stops the
	 * rest.
	 */
	public static void initializeFresco(Context appContext) {
		Systrace.isTracing();

		// A repeated call is not rejected; after the warning, setup runs again.
		if (initialized) {
			Logger.warn(
					FrescoHelpers.class,
					"Fresco has already been initialized! `Fresco.initialize(...)` should " +
							"only be called 1 single time to avoid memory leaks!");
		} else {
			initialized = true;
		}

		try {
			Systrace.isTracing();
			boolean isProd = SoLoader.a;
			// Disk writes are allowed only while the native loader runs, and the previous thread
			// policy is restored in the finally block even if loading throws.
			StrictMode.ThreadPolicy oldPolicy = StrictMode.allowThreadDiskWrites();
			try {
				SoLoader.b(null);
				SoLoader.c(appContext, 0);
			} finally {
				StrictMode.setThreadPolicy(oldPolicy);
			}
			Systrace.isTracing();
		} catch (IOException ioe) {
			Systrace.isTracing();
			throw new RuntimeException("Could not initialize SoLoader", ioe);
		}

		// The pipeline and the supplier both receive the application context obtained from the
		// argument.
		Context context = appContext.getApplicationContext();

		// Pipeline configuration runs while holding the PipelineFactory class lock.
		synchronized (PipelineFactory.class) {
			Systrace.isTracing();

			PipelineConfig.Builder builder = new PipelineConfig.Builder(context, null);

			PipelineFactory.initialize(new PipelineConfig(builder, null));

			Systrace.isTracing();
		}

		Systrace.isTracing();

		ControllerBuilderSupplier myProvider = new ControllerBuilderSupplier(context);

		// Installs the supplier in a static field of SimpleDraweeView, so it applies to all drawee
		// views from then on.
		SimpleDraweeView.y = myProvider;

		Systrace.isTracing();

		Systrace.isTracing();
	}

	/**
	 * True only for the plain and suspend function kinds. A type with no declaration descriptor,
	 * or a class that is not a built-in, gives false.
	 */
	public static final boolean isFunctionType(KotlinType type) {
		Intrinsics.checkNotNullParameter(type, "<this>");
		ClassifierDescriptor descriptor = type.getConstructor().getDeclarationDescriptor();
		if (descriptor==null) {
			return false;
		}
		FunctionKind kind = getFunctionClassKind(descriptor);
		return kind == FunctionKind.Function||kind == FunctionKind.SuspendFunction;
	}

	public static final byte[] computeKeyDigest(PublicKey publicKey) {
		Intrinsics.checkNotNullParameter(publicKey, "<this>");
		// Hashes the key's encoded bytes with whatever algorithm Digest uses.
		return new Digest().digest(publicKey.getEncoded());
	}

	/**
	 * Nested enhanced types are unwrapped down to their base first. A null enhancement, or one
	 * equal to the base, returns the base; simple and flexible bases are wrapped, and any other
	 * kind throws.
	 */
	public static final UnwrappedType replaceTypeOrigin(UnwrappedType type, KotlinType enhancement) {
		Intrinsics.checkNotNullParameter(type, "<this>");
		if (type instanceof EnhancedType) return replaceTypeOrigin(((EnhancedType) type).getOrigin(), enhancement);
		if (enhancement == null) {
			return type;
		}
		if (Intrinsics.areEqual(enhancement, type)) {
			return type;
		}
		if (type instanceof SimpleType) return new SimpleTypeWithEnhancement((SimpleType) type, enhancement);
		if (type instanceof FlexibleType) return new FlexibleTypeWithEnhancement((FlexibleType) type, enhancement);
		throw new UnmatchedBranchException();
	}

	/**
	 * Characters below '~' (code 126) are looked up in the table; '~' and everything above give 0.
	 */
	public static final byte charToByte(char c) {
		return c < '~' ? CharTypes.TABLE[c] : (byte) 0;
	}

	/**
	 * clamp_to is the lower bound and clamp_from the upper: clamp(5, 0, 3) gives 3 and clamp(-1,
	 * 0, 3) gives 0. If the bounds are reversed, the lower check wins because it runs first.
	 */
	public static int clamp(int value, int clamp_to, int clamp_from) {
		if (value < clamp_to) return clamp_to;
		if (value > clamp_from) return clamp_from;
		return value;
	}

	public static final boolean isSuspendFunctionType(KotlinType type) {
		Intrinsics.checkNotNullParameter(type, "<this>");
		ClassifierDescriptor descriptor = type.getConstructor().getDeclarationDescriptor();
		// A missing descriptor gives null, which never equals SuspendFunction, so the result is
		// false.
		return (descriptor == null? null : getFunctionClassKind(descriptor)) == FunctionKind.SuspendFunction;
	}

	public static final KotlinType getAbbreviatedType(KotlinType type) {
		Intrinsics.checkNotNullParameter(type, "<this>");
		// Returns the enhancement of an enhanced type; any other type gives null.
		return type instanceof EnhancedType ? ((EnhancedType) type).getEnhancement() : null;
	}

	public static final KotlinType unwrapSuspendArgument(KotlinType type) {
		isFunctionType(type);
		// Under the createFunctionType layout, the first argument of an extension function type is
		// its receiver; without the annotation the result is null.
		boolean isExtension = type.getAnnotations().findAnnotation(StandardNames.FqNames.extensionFunctionType) != null;
		if (isExtension) {
			TypeProjection first = CollectionHelpers.first(type.getArguments());
			return first.getType();
		}
		return null;
	}

	/**
	 * Only direct children are checked, and the first TextView whose text matches wins.
	 * TextUtils.equals treats two nulls as equal, and null is returned if nothing matches.
	 */
	public static TextView findTextViewWithText(Toolbar toolbar, CharSequence charSequence) {
		for (int i = 0; i < toolbar.getChildCount(); ++i) {
			View child = toolbar.getChildAt(i);
			if (child instanceof TextView) {
				TextView textView = (TextView) child;
				if (TextUtils.equals(textView.getText(), charSequence)) {
					return textView;
				}
			}
		}
		return null;
	}

	public static final KotlinType getLastArgumentType(KotlinType type) {
		isFunctionType(type);
		// Under the createFunctionType layout, the last argument is the return type.
		KotlinType lastType = CollectionHelpers.last(type.getArguments()).getType();
		Intrinsics.checkNotNullExpressionValue(lastType, "arguments.last().type");
		return lastType;
	}

	public static final List<TypeProjection> getValueArguments(KotlinType type) {
		Intrinsics.checkNotNullParameter(type, "<this>");
		isFunctionType(type);
		List<TypeProjection> arguments = type.getArguments();
		// Drops the receiver (index 1 start when annotated as an extension) and the return type
		// (end at size-1). For example, [R, A, B, Ret] gives [A, B] and [A, Ret] gives [A]. The
		// result is a subList view, and an empty argument list makes subList throw.
		return arguments.subList(isFunctionType(type)&&(type.getAnnotations().findAnnotation(StandardNames.FqNames.extensionFunctionType) != null )?1:0,arguments.size()-1);
	}

	// Subtracts produced items from the requested amount; producing more than requested is reported and clamps to 0
	public static long subtractClampedRequest(AtomicLong atomicLong, long v) {
		long current;
		long updated;
		// Retries until no other thread changed the counter between the read and the
		// compare-and-set.
		do {
			current = atomicLong.get();
			// Long.MAX_VALUE means unbounded and is never decremented.
			if (current == Long.MAX_VALUE) return Long.MAX_VALUE;
			updated = current - v;
			// Example: current 3 and v 5 give -2, which is reported through RxPlugins and stored
			// as 0.
			if (updated < 0) {
				RxPlugins.onError(new IllegalStateException(MessageFormatter.format("More produced than requested: ", updated)));
				updated = 0;
			}
		} while (!atomicLong.compareAndSet(current, updated));
		// Returns the new value, whereas addClampedRequest returns the previous one.
		return updated;
	}

	public static String describeTypeName(AlgorithmSpec spec) {
		// Joins the hash name and the signature algorithm name with "WITH".
		return HashNames.nameOf(spec.hash) + "WITH" + AlgorithmNames.nameOf(SharedPreferencesModule.convert(spec.signature));
	}

	public static boolean isSunMscapiProvider(Provider provider) {
		// Matches the provider by name only; a null provider gives false.
		return (provider != null) && ("SunMSCAPI".equals(provider.getName()));
	}

	public static boolean isSunMscapiAvailable() {
		return Security.getProvider("SunMSCAPI") != null;
	}

	/**
	 * Null gives false. For 90 or 270 degree rotations, width and height are swapped before the
	 * size check, so the check uses the displayed orientation.
	 */
	public static boolean isRotatedAboveMinimum(EncodedImage image) {
		if (image == null) return false;
		image.parseMetadata();
		int rotation = image.rotationAngle;
		if (rotation != 90 && rotation != 270) {
			image.parseMetadata();
			int width = image.width;
			image.parseMetadata();
			return isLargeSize(width, image.height);
		}

		image.parseMetadata();
		int height = image.height;
		image.parseMetadata();
		return isLargeSize(height, image.width);
	}

	// Adds to the requested amount, saturating at Long.MAX_VALUE; returns the previous amount
	public static long addClampedRequest(AtomicLong atomicLong, long v) {
		long current = atomicLong.get();
		long l = 0L;
		for (;;) {
			// Once saturated, the counter stays at Long.MAX_VALUE, and that value is returned.
			if (current == Long.MAX_VALUE) {
				l = Long.MAX_VALUE;
				break;
			}
			l = current+v;
			// A negative sum means a positive v pushed past Long.MAX_VALUE, so it saturates; for
			// example, MAX-1 plus 5 stores MAX.
			if (l<0) l = Long.MAX_VALUE;
			if (atomicLong.compareAndSet(current, l)) {
				// On success, returns the value from before the addition.
				l = current;
				break;
			}
			current = atomicLong.get();
		}
		return l;
	}

	public static boolean isLargeSize(int width, int height) {
		// Both sides must reach 2048 after scaling: 1536 scales to 2048 and passes, while 1535
		// scales to 2046 and fails.
		return scaleUp(width) >= 2048.0f && scaleUp(height) >= 2048;
	}

	@Override
	public Object getLongValue() {
		ConfigKey<Long> key = ConfigKeys.longKey;
		// Returns the flag source's current long value, boxed as Object.
		return FlagSource.INSTANCE.get().longValue();
	}

	@Override
	public int adjustInt(int value, String name) {
		// The name is ignored and the value is returned unchanged.
		return value;
	}

	// Scales a size by 4/3
	public static int scaleUp(int value) {
		// The float product is truncated toward zero: 3 gives 4 and 100 gives 133.
		return (int) (value * 1.3333334f);
	}

	@Override
	public KotlinType createFlexibleType(ProtoType timer, String str, SimpleType lowerBound, SimpleType upperBound) {
		Intrinsics.checkNotNullParameter(str, "flexibleId");
		Intrinsics.checkNotNullParameter(lowerBound, "lowerBound");
		Intrinsics.checkNotNullParameter(upperBound, "upperBound");
		// Only the "kotlin.jvm.PlatformType" id is accepted. Any other id yields an error type
		// whose message names the id and both bounds.
		if (!Intrinsics.areEqual(str, "kotlin.jvm.PlatformType")) {
			return ErrorTypes.createErrorType("Error java flexible type with id: " + str + ". (" + lowerBound + ".." + upperBound + ')');
		}
		// The proto's flexibleTypeMarker extension chooses between the JVM-specific flexible type
		// and the generic one.
		return timer.hasExtension(JvmProtoExtensions.flexibleTypeMarker) ? new JvmFlexibleType(lowerBound, upperBound) :
				TypeFactory.flexibleType(lowerBound, upperBound);
	}
}
