// Stand-in for the Mixin service of Forge's launcher: reads classes from the class path and applies the mod's mixins as they load.
package net.minecraftforge.fml.loading;

import java.io.IOException;
import java.io.InputStream;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.lang.reflect.Method;
import java.net.URL;
import java.security.ProtectionDomain;
import java.util.*;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.ContainerHandleVirtual;
import org.spongepowered.asm.launch.platform.container.IContainerHandle;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.mixin.transformer.IMixinTransformerFactory;
import org.spongepowered.asm.service.*;

import com.llamalad7.mixinextras.MixinExtrasBootstrap;

import net.bytebuddy.agent.ByteBuddyAgent;

public class MixinServiceStandIn extends MixinServiceAbstract implements IClassProvider, IClassBytecodeProvider, IGlobalPropertyService, ClassFileTransformer {
	private static final ClassLoader LOADER = MixinServiceStandIn.class.getClassLoader();
	private static final Map<IPropertyKey, Object> PROPERTIES = new HashMap<>();
	private static final ThreadLocal<Boolean> TRANSFORMING = ThreadLocal.withInitial(() -> false);
	private static IMixinTransformer transformer;
	private static Method defineClass;

	record Key(String name) implements IPropertyKey {
	}

	public static synchronized void boot() throws Exception {
		if (transformer != null)
			return;
		MixinBootstrap.init();
		Mixins.addConfiguration("le_me_alone.mixins.json");
		Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
		gotoPhase.setAccessible(true);
		gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
		transformer = ((MixinServiceStandIn) MixinService.getService()).getInternal(IMixinTransformerFactory.class).createTransformer();
		MixinExtrasBootstrap.init();
		Instrumentation instrumentation = ByteBuddyAgent.install();
		instrumentation.redefineModule(Object.class.getModule(), Set.of(), Map.of(), Map.of("java.lang", Set.of(MixinServiceStandIn.class.getModule())), Set.of(), Map.of());
		defineClass = ClassLoader.class.getDeclaredMethod("defineClass", String.class, byte[].class, int.class, int.class);
		defineClass.setAccessible(true);
		instrumentation.addTransformer(new MixinServiceStandIn());
	}

	/**
	 * Mixins are applied by a Java agent's ClassFileTransformer on the application class loader,
	 * where Forge applies them inside its launcher's own transforming class loader.
	 */
	public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
		if (loader != LOADER || name == null || TRANSFORMING.get())
			return null;
		byte[] transformed;
		TRANSFORMING.set(true);
		try {
			transformed = transformer.transformClassBytes(name.replace('/', '.'), name.replace('/', '.'), bytes);
		} catch (Throwable t) {
			t.printStackTrace();
			return null;
		} finally {
			TRANSFORMING.set(false);
		}
		if (transformed == bytes)
			return null;
		// Mixin's synthetic classes (the renamed anonymous classes of a mixin) are generated only on request.
		try {
			Set<String> names = new HashSet<>();
			new ClassReader(transformed).accept(new ClassRemapper(new ClassNode(), new Remapper() {
				public String map(String internalName) {
					names.add(internalName);
					return internalName;
				}
			}), 0);
			for (String synthetic : names) {
				ISyntheticClassInfo info = transformer.getExtensions().getSyntheticClassRegistry().findSyntheticClass(synthetic);
				if (info != null && !info.isLoaded()) {
					byte[] generated = transformer.generateClass(MixinEnvironment.getCurrentEnvironment(), synthetic.replace('/', '.'));
					defineClass.invoke(loader, synthetic.replace('/', '.'), generated, 0, generated.length);
				}
			}
		} catch (Throwable t) {
			t.printStackTrace();
		}
		return transformed;
	}

	public String getName() {
		return "Forge stand-in";
	}

	public boolean isValid() {
		return true;
	}

	public MixinEnvironment.CompatibilityLevel getMaxCompatibilityLevel() {
		return MixinEnvironment.CompatibilityLevel.JAVA_17;
	}

	public IClassProvider getClassProvider() {
		return this;
	}

	public IClassBytecodeProvider getBytecodeProvider() {
		return this;
	}

	public ITransformerProvider getTransformerProvider() {
		return null;
	}

	public IClassTracker getClassTracker() {
		return null;
	}

	public IMixinAuditTrail getAuditTrail() {
		return null;
	}

	public Collection<String> getPlatformAgents() {
		return List.of();
	}

	public IContainerHandle getPrimaryContainer() {
		return new ContainerHandleVirtual(getName());
	}

	public InputStream getResourceAsStream(String name) {
		return LOADER.getResourceAsStream(name);
	}

	public URL[] getClassPath() {
		return new URL[0];
	}

	public Class<?> findClass(String name) throws ClassNotFoundException {
		return Class.forName(name, true, LOADER);
	}

	public Class<?> findClass(String name, boolean initialize) throws ClassNotFoundException {
		return Class.forName(name, initialize, LOADER);
	}

	public Class<?> findAgentClass(String name, boolean initialize) throws ClassNotFoundException {
		return Class.forName(name, initialize, LOADER);
	}

	public ClassNode getClassNode(String name) throws ClassNotFoundException, IOException {
		return getClassNode(name, true, 0);
	}

	public ClassNode getClassNode(String name, boolean runTransformers) throws ClassNotFoundException, IOException {
		return getClassNode(name, runTransformers, 0);
	}

	/**
	 * Reads the class file as it is on disk whatever runTransformers says, though Mixin's bytecode
	 * provider interface asks for transformers to run when that flag is true.
	 */
	public ClassNode getClassNode(String name, boolean runTransformers, int readerFlags) throws ClassNotFoundException, IOException {
		try (InputStream in = LOADER.getResourceAsStream(name.replace('.', '/') + ".class")) {
			if (in == null)
				throw new ClassNotFoundException(name);
			ClassNode node = new ClassNode();
			new ClassReader(in).accept(node, readerFlags);
			return node;
		}
	}

	public IPropertyKey resolveKey(String name) {
		return new Key(name);
	}

	@SuppressWarnings("unchecked")
	public <T> T getProperty(IPropertyKey key) {
		return (T) PROPERTIES.get(key);
	}

	public void setProperty(IPropertyKey key, Object value) {
		PROPERTIES.put(key, value);
	}

	@SuppressWarnings("unchecked")
	public <T> T getProperty(IPropertyKey key, T defaultValue) {
		return (T) PROPERTIES.getOrDefault(key, defaultValue);
	}

	public String getPropertyString(IPropertyKey key, String defaultValue) {
		return Objects.toString(PROPERTIES.get(key), defaultValue);
	}
}
