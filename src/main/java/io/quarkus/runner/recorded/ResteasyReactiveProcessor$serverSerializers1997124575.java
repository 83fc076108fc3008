/*
 * Fills one new Serialisers registry with the server's built-in message body writers and readers
 * during startup. deploy names the step, makes a two-slot array, then runs deploy_0 and deploy_1
 * in that order. Almost every entry follows one pattern: read the bean container stored under
 * proxykey502, have the recorder build a BeanFactory for a handler class named by string, and
 * store that factory under its own key. It then reads the factory back into a new ResourceWriter
 * or ResourceReader with its flags, media types and priority, and registers the entry against a
 * Java type name in the registry stored under proxykey603. The StartupContext carries every value
 * between steps, and the array carries one half-built reader and the recorder from deploy_0 into
 * deploy_1.
 */
package io.quarkus.runner.recorded;

import io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import jakarta.ws.rs.RuntimeType;

import org.jboss.resteasy.reactive.common.model.ResourceReader;
import org.jboss.resteasy.reactive.common.model.ResourceWriter;

/**
 * The class keeps no fields of its own. All state between its methods travels through the
 * StartupContext and through the array that deploy creates and passes along, so one instance can
 * run deploy more than once without earlier runs leaving values in the object.
 */
public class ResteasyReactiveProcessor$serverSerializers1997124575 implements StartupTask {

    /**
     * The order of the two helper calls matters. deploy_1 reads both array slots that deploy_0
     * fills, plus two context keys it stores. Swapping the calls would leave fields[0] null, so
     * deploy_1 would throw a NullPointerException on its first setter call.
     */
    @Override
    public void deploy(StartupContext startupContext) {
        // Sets the current build step name on the context first, before this task creates or
        // stores any value in it.
        startupContext.setCurrentBuildStepName("ResteasyReactiveProcessor.serverSerializers");
        // A fresh array is made on every deploy call. Its two slots match the two values deploy_0
        // writes at indexes 0 and 1, and deploy_1 reads them back.
        Object[] fields = $quarkus$createArray();
        // Builds the registry, all factories and every entry except the final text/plain Object
        // reader. That reader is left half-configured in fields[0].
        deploy_0(startupContext, fields);
        // Must run after deploy_0 with the same context and the same array, because it depends on
        // the values that call left behind.
        deploy_1(startupContext, fields);
    }

    /**
     * Each block repeats the same steps. It reads the bean container, then creates and stores a
     * factory under a new key from proxykey605 to proxykey640. It builds the entry and copies that
     * factory into it, then reads the registry back and registers the entry. The method ends by
     * storing the unfinished last reader and the recorder in fields, which deploy_1 completes.
     */
    public void deploy_0(StartupContext startupContext, Object[] fields) {
        // One recorder instance serves every factory and register call in both methods. deploy_1
        // reaches it through fields[1] instead of creating another, so all registrations go
        // through the same recorder.
        ResteasyReactiveRecorder resteasyReactiveRecorder = new ResteasyReactiveRecorder();
        // Creates the registry and stores it under proxykey603. Every registerWriter and
        // registerReader call below, and the last one in deploy_1, reads it back from this key, so
        // they all fill the same Serialisers instance. This put has to come before the first
        // register call.
        startupContext.putValue("proxykey603", resteasyReactiveRecorder.createServerSerialisers());
        // Expects the context to already hold the bean container under proxykey502. If that key
        // holds some other type, the cast in the next call throws ClassCastException.
        Object object = startupContext.getValue("proxykey502");
        // The handler class is given only as a fully qualified name string, so the Java compiler
        // cannot check it. The factory returned for it is stored under proxykey605 and read back
        // into the writer a few lines later.
        startupContext.putValue("proxykey605",
                resteasyReactiveRecorder.factory("org.jboss.resteasy.reactive.server.vertx.serializers.ServerVertxBufferMessageBodyWriter", (io.quarkus.arc.runtime.BeanContainer) object));
        // First writer, for the Vert.x core Buffer type. It is builtin, constrained to the server
        // runtime, open to any media type, and given priority 5000.
        ResourceWriter resourceWriter = new ResourceWriter();
        resourceWriter.setBuiltin(true);
        // RuntimeType.valueOf looks up the enum constant by its exact name. A string that matches
        // no constant makes valueOf throw IllegalArgumentException.
        resourceWriter.setConstraint(RuntimeType.valueOf("SERVER"));
        // The factory is read back from the context by the key just written rather than taken from
        // the factory call's return value. The key here must match the one used in the putValue
        // above, or the writer gets another entry's factory.
        resourceWriter.setFactory((org.jboss.resteasy.reactive.spi.BeanFactory) startupContext.getValue("proxykey605"));
        // Collections.singletonList returns an immutable one-element list, so this writer's media
        // type list cannot be changed through that list afterward.
        resourceWriter.setMediaTypeStrings(java.util.Collections.singletonList("*/*"));
        // Every entry in this task uses the same priority, 5000. Priority therefore does not set
        // any two entries apart here; they differ only in type name, media types, constraint and
        // factory.
        resourceWriter.setPriority(5000);
        Object object1 = startupContext.getValue("proxykey603");
        // The writer is registered under a type name string, not a Class object. This block covers
        // the Vert.x core Buffer; the next block registers the Mutiny Buffer separately with its
        // own factory.
        resteasyReactiveRecorder.registerWriter((org.jboss.resteasy.reactive.common.core.Serialisers) object1, "io.vertx.core.buffer.Buffer", resourceWriter);
        // The bean container is read again from the context for each factory instead of reusing
        // the local from the block above. Every such read uses the same key, proxykey502.
        Object object2 = startupContext.getValue("proxykey502");
        startupContext.putValue("proxykey606",
                resteasyReactiveRecorder.factory("org.jboss.resteasy.reactive.server.vertx.serializers.ServerMutinyBufferMessageBodyWriter", (io.quarkus.arc.runtime.BeanContainer) object2));
        ResourceWriter resourceWriter1 = new ResourceWriter();
        resourceWriter1.setBuiltin(true);
        resourceWriter1.setConstraint(RuntimeType.valueOf("SERVER"));
        resourceWriter1.setFactory((org.jboss.resteasy.reactive.spi.BeanFactory) startupContext.getValue("proxykey606"));
        resourceWriter1.setMediaTypeStrings(java.util.Collections.singletonList("*/*"));
        resourceWriter1.setPriority(5000);
        Object object3 = startupContext.getValue("proxykey603");
        // Same settings as the core Buffer writer, but for the Mutiny Buffer type, with its
        // factory under proxykey606 instead of proxykey605.
        resteasyReactiveRecorder.registerWriter((org.jboss.resteasy.reactive.common.core.Serialisers) object3, "io.vertx.mutiny.core.buffer.Buffer", resourceWriter1);
        Object object4 = startupContext.getValue("proxykey502");
        startupContext.putValue("proxykey607",
                resteasyReactiveRecorder.factory("org.jboss.resteasy.reactive.server.vertx.serializers.ServerVertxAsyncFileMessageBodyWriter", (io.quarkus.arc.runtime.BeanContainer) object4));
        // The next two blocks repeat the pattern for the Vert.x core and Mutiny AsyncFile types.
        // Both accept any media type and keep the server constraint, with factories under
        // proxykey607 and proxykey608.
        ResourceWriter resourceWriter2 = new ResourceWriter();
        resourceWriter2.setBuiltin(true);
        resourceWriter2.setConstraint(RuntimeType.valueOf("SERVER"));
        resourceWriter2.setFactory((org.jboss.resteasy.reactive.spi.BeanFactory) startupContext.getValue("proxykey607"));
        resourceWriter2.setMediaTypeStrings(java.util.Collections.singletonList("*/*"));
        resourceWriter2.setPriority(5000);
        Object object5 = startupContext.getValue("proxykey603");
        // Registers the core AsyncFile writer. The Mutiny AsyncFile writer follows with an
        // identical configuration apart from its factory.
        resteasyReactiveRecorder.registerWriter((org.jboss.resteasy.reactive.common.core.Serialisers) object5, "io.vertx.core.file.AsyncFile", resourceWriter2);
        Object object6 = startupContext.getValue("proxykey502");
        startupContext.putValue("proxykey608",
                resteasyReactiveRecorder.factory("org.jboss.resteasy.reactive.server.vertx.serializers.ServerMutinyAsyncFileMessageBodyWriter", (io.quarkus.arc.runtime.BeanContainer) object6));
        ResourceWriter resourceWriter3 = new ResourceWriter();
        resourceWriter3.setBuiltin(true);
        resourceWriter3.setConstraint(RuntimeType.valueOf("SERVER"));
        resourceWriter3.setFactory((org.jboss.resteasy.reactive.spi.BeanFactory) startupContext.getValue("proxykey608"));
        resourceWriter3.setMediaTypeStrings(java.util.Collections.singletonList("*/*"));
        resourceWriter3.setPriority(5000);
        Object object7 = startupContext.getValue("proxykey603");
        resteasyReactiveRecorder.registerWriter((org.jboss.resteasy.reactive.common.core.Serialisers) object7, "io.vertx.mutiny.core.file.AsyncFile", resourceWriter3);
        // Starts the JSON entries: a Jackson-based writer for java.lang.Object and Vert.x handlers
        // for JsonArray and JsonObject.
        Object object8 = startupContext.getValue("proxykey502");
        startupContext.putValue("proxykey609",
                resteasyReactiveRecorder.factory("io.quarkus.resteasy.reactive.jackson.runtime.serialisers.BasicServerJacksonMessageBodyWriter", (io.quarkus.arc.runtime.BeanContainer) object8));
        ResourceWriter resourceWriter4 = new ResourceWriter();
        resourceWriter4.setBuiltin(true);
        resourceWriter4.setConstraint(RuntimeType.valueOf("SERVER"));
        resourceWriter4.setFactory((org.jboss.resteasy.reactive.spi.BeanFactory) startupContext.getValue("proxykey609"));
        // One list of three JSON media types, created with capacity three. This same list instance
        // is handed to three writers and three readers below rather than being built again for
        // each. A change to it would therefore show up in all six places where it was passed.
        java.util.ArrayList arrayList = new java.util.ArrayList(3);
        arrayList.add("application/json");
        arrayList.add("application/x-ndjson");
        arrayList.add("application/stream+json");
        // The Jackson Object writer takes the shared JSON list instead of a single-entry list like
        // the writers above.
        resourceWriter4.setMediaTypeStrings(arrayList);
        resourceWriter4.setPriority(5000);
        Object object9 = startupContext.getValue("proxykey603");
        // Registers the Jackson writer for java.lang.Object, the broadest type, but only for the
        // three JSON media types. A second Object writer, for any media type, is registered later
        // with the factory under proxykey620.
        resteasyReactiveRecorder.registerWriter((org.jboss.resteasy.reactive.common.core.Serialisers) object9, "java.lang.Object", resourceWriter4);
        Object object10 = startupContext.getValue("proxykey502");
        startupContext.putValue("proxykey610",
                resteasyReactiveRecorder.factory("io.quarkus.resteasy.reactive.jackson.runtime.serialisers.vertx.VertxJsonArrayMessageBodyWriter", (io.quarkus.arc.runtime.BeanContainer) object10));
        ResourceWriter resourceWriter5 = new ResourceWriter();
        resourceWriter5.setBuiltin(true);
        resourceWriter5.setConstraint(RuntimeType.valueOf("SERVER"));
        resourceWriter5.setFactory((org.jboss.resteasy.reactive.spi.BeanFactory) startupContext.getValue("proxykey610"));
        // Reuses the same JSON list object built for the Jackson writer, not a copy.
        resourceWriter5.setMediaTypeStrings(arrayList);
        resourceWriter5.setPriority(5000);
        Object object11 = startupContext.getValue("proxykey603");
        // Registers the JsonArray writer, which also keeps the server constraint and the JSON
        // media types.
        resteasyReactiveRecorder.registerWriter((org.jboss.resteasy.reactive.common.core.Serialisers) object11, "io.vertx.core.json.JsonArray", resourceWriter5);
        Object object12 = startupContext.getValue("proxykey502");
        startupContext.putValue("proxykey611",
                resteasyReactiveRecorder.factory("io.quarkus.resteasy.reactive.jackson.runtime.serialisers.vertx.VertxJsonObjectMessageBodyWriter", (io.quarkus.arc.runtime.BeanContainer) object12));
        ResourceWriter resourceWriter6 = new ResourceWriter();
        resourceWriter6.setBuiltin(true);
        resourceWriter6.setConstraint(RuntimeType.valueOf("SERVER"));
        resourceWriter6.setFactory((org.jboss.resteasy.reactive.spi.BeanFactory) startupContext.getValue("proxykey611"));
        resourceWriter6.setMediaTypeStrings(arrayList);
        resourceWriter6.setPriority(5000);
        Object object13 = startupContext.getValue("proxykey603");
        // JsonObject gets its own writer and factory, separate from the JsonArray entry above,
        // with the same three JSON media types.
        resteasyReactiveRecorder.registerWriter((org.jboss.resteasy.reactive.common.core.Serialisers) object13, "io.vertx.core.json.JsonObject", resourceWriter6);
        Object object14 = startupContext.getValue("proxykey502");
        startupContext.putValue("proxykey612",
                resteasyReactiveRecorder.factory("io.quarkus.resteasy.reactive.server.runtime.QuarkusServerPathBodyHandler", (io.quarkus.arc.runtime.BeanContainer) object14));
        // First reader, for java.nio.file.Path bodies of any media type, using the Path handler
        // class stored under proxykey612. The Path writer registered later uses a different
        // handler class, under proxykey630.
        ResourceReader resourceReader = new ResourceReader();
        resourceReader.setBuiltin(true);
        resourceReader.setConstraint(RuntimeType.valueOf("SERVER"));
        resourceReader.setFactory((org.jboss.resteasy.reactive.spi.BeanFactory) startupContext.getValue("proxykey612"));
        resourceReader.setMediaTypeStrings(java.util.Collections.singletonList("*/*"));
        resourceReader.setPriority(5000);
        Object object15 = startupContext.getValue("proxykey603");
        // registerReader files this entry among the readers. The Path type name shows up in both
        // roles, each with its own handler class and factory.
        resteasyReactiveRecorder.registerReader((org.jboss.resteasy.reactive.common.core.Serialisers) object15, "java.nio.file.Path", resourceReader);
        Object object16 = startupContext.getValue("proxykey502");
        startupContext.putValue("proxykey613",
                resteasyReactiveRecorder.factory("io.quarkus.resteasy.reactive.jackson.runtime.serialisers.ServerJacksonMessageBodyReader", (io.quarkus.arc.runtime.BeanContainer) object16));
        ResourceReader resourceReader1 = new ResourceReader();
        resourceReader1.setBuiltin(true);
        resourceReader1.setConstraint(RuntimeType.valueOf("SERVER"));
        resourceReader1.setFactory((org.jboss.resteasy.reactive.spi.BeanFactory) startupContext.getValue("proxykey613"));
        // The Jackson reader uses the same shared JSON list as the three JSON writers.
        resourceReader1.setMediaTypeStrings(arrayList);
        resourceReader1.setPriority(5000);
        Object object17 = startupContext.getValue("proxykey603");
        // Jackson reader for java.lang.Object, limited to the JSON media types. A second Object
        // reader, for text/plain, is finished and registered at the end of deploy_1.
        resteasyReactiveRecorder.registerReader((org.jboss.resteasy.reactive.common.core.Serialisers) object17, "java.lang.Object", resourceReader1);
        Object object18 = startupContext.getValue("proxykey502");
        startupContext.putValue("proxykey614",
                resteasyReactiveRecorder.factory("io.quarkus.resteasy.reactive.jackson.runtime.serialisers.vertx.VertxJsonArrayMessageBodyReader", (io.quarkus.arc.runtime.BeanContainer) object18));
        ResourceReader resourceReader2 = new ResourceReader();
        resourceReader2.setBuiltin(true);
        resourceReader2.setConstraint(RuntimeType.valueOf("SERVER"));
        resourceReader2.setFactory((org.jboss.resteasy.reactive.spi.BeanFactory) startupContext.getValue("proxykey614"));
        resourceReader2.setMediaTypeStrings(arrayList);
        resourceReader2.setPriority(5000);
        Object object19 = startupContext.getValue("proxykey603");
        // Registers the JsonArray reader, which mirrors the JsonArray writer with a separate
        // factory.
        resteasyReactiveRecorder.registerReader((org.jboss.resteasy.reactive.common.core.Serialisers) object19, "io.vertx.core.json.JsonArray", resourceReader2);
        Object object20 = startupContext.getValue("proxykey502");
        startupContext.putValue("proxykey615",
                resteasyReactiveRecorder.factory("io.quarkus.resteasy.reactive.jackson.runtime.serialisers.vertx.VertxJsonObjectMessageBodyReader", (io.quarkus.arc.runtime.BeanContainer) object20));
        ResourceReader resourceReader3 = new ResourceReader();
        resourceReader3.setBuiltin(true);
        resourceReader3.setConstraint(RuntimeType.valueOf("SERVER"));
        resourceReader3.setFactory((org.jboss.resteasy.reactive.spi.BeanFactory) startupContext.getValue("proxykey615"));
        resourceReader3.setMediaTypeStrings(arrayList);
        resourceReader3.setPriority(5000);
        Object object21 = startupContext.getValue("proxykey603");
        // Registers the JsonObject reader. It is the last entry in this method that sets the
        // SERVER constraint; every later entry created here leaves it unset.
        resteasyReactiveRecorder.registerReader((org.jboss.resteasy.reactive.common.core.Serialisers) object21, "io.vertx.core.json.JsonObject", resourceReader3);
        // From this block on, entries skip setConstraint, so they keep the constraint a new
        // ResourceWriter or ResourceReader starts with instead of SERVER.
        Object object22 = startupContext.getValue("proxykey502");
        startupContext.putValue("proxykey616",
                resteasyReactiveRecorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerStringMessageBodyHandler", (io.quarkus.arc.runtime.BeanContainer) object22));
        // Writer for java.lang.String, limited to text/plain.
        ResourceWriter resourceWriter7 = new ResourceWriter();
        resourceWriter7.setBuiltin(true);
        resourceWriter7.setFactory((org.jboss.resteasy.reactive.spi.BeanFactory) startupContext.getValue("proxykey616"));
        resourceWriter7.setMediaTypeStrings(java.util.Collections.singletonList("text/plain"));
        resourceWriter7.setPriority(5000);
        Object object23 = startupContext.getValue("proxykey603");
        resteasyReactiveRecorder.registerWriter((org.jboss.resteasy.reactive.common.core.Serialisers) object23, "java.lang.String", resourceWriter7);
        // The same string handler class gets a separate factory for each type it is registered
        // for. The String, Number, Boolean and Character writers and the any-media-type Object
        // writer use proxykey616 through proxykey620, five factories in all. A sixth, proxykey632,
        // serves the String reader.
        Object object24 = startupContext.getValue("proxykey502");
        startupContext.putValue("proxykey617",
                resteasyReactiveRecorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerStringMessageBodyHandler", (io.quarkus.arc.runtime.BeanContainer) object24));
        ResourceWriter resourceWriter8 = new ResourceWriter();
        resourceWriter8.setBuiltin(true);
        resourceWriter8.setFactory((org.jboss.resteasy.reactive.spi.BeanFactory) startupContext.getValue("proxykey617"));
        resourceWriter8.setMediaTypeStrings(java.util.Collections.singletonList("text/plain"));
        resourceWriter8.setPriority(5000);
        Object object25 = startupContext.getValue("proxykey603");
        // Number values are written through the string handler under text/plain, the same as
        // String.
        resteasyReactiveRecorder.registerWriter((org.jboss.resteasy.reactive.common.core.Serialisers) object25, "java.lang.Number", resourceWriter8);
        Object object26 = startupContext.getValue("proxykey502");
        startupContext.putValue("proxykey618",
                resteasyReactiveRecorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerStringMessageBodyHandler", (io.quarkus.arc.runtime.BeanContainer) object26));
        ResourceWriter resourceWriter9 = new ResourceWriter();
        resourceWriter9.setBuiltin(true);
        resourceWriter9.setFactory((org.jboss.resteasy.reactive.spi.BeanFactory) startupContext.getValue("proxykey618"));
        resourceWriter9.setMediaTypeStrings(java.util.Collections.singletonList("text/plain"));
        resourceWriter9.setPriority(5000);
        Object object27 = startupContext.getValue("proxykey603");
        // Registers the Boolean writer, configured the same way as the Number writer, with the
        // factory under proxykey618.
        resteasyReactiveRecorder.registerWriter((org.jboss.resteasy.reactive.common.core.Serialisers) object27, "java.lang.Boolean", resourceWriter9);
        Object object28 = startupContext.getValue("proxykey502");
        startupContext.putValue("proxykey619",
                resteasyReactiveRecorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerStringMessageBodyHandler", (io.quarkus.arc.runtime.BeanContainer) object28));
        ResourceWriter resourceWriter10 = new ResourceWriter();
        resourceWriter10.setBuiltin(true);
        resourceWriter10.setFactory((org.jboss.resteasy.reactive.spi.BeanFactory) startupContext.getValue("proxykey619"));
        resourceWriter10.setMediaTypeStrings(java.util.Collections.singletonList("text/plain"));
        resourceWriter10.setPriority(5000);
        Object object29 = startupContext.getValue("proxykey603");
        // Registers the Character writer, the fourth text/plain writer backed by the string
        // handler, with the factory under proxykey619.
        resteasyReactiveRecorder.registerWriter((org.jboss.resteasy.reactive.common.core.Serialisers) object29, "java.lang.Character", resourceWriter10);
        Object object30 = startupContext.getValue("proxykey502");
        startupContext.putValue("proxykey620",
                resteasyReactiveRecorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerStringMessageBodyHandler", (io.quarkus.arc.runtime.BeanContainer) object30));
        ResourceWriter resourceWriter11 = new ResourceWriter();
        resourceWriter11.setBuiltin(true);
        resourceWriter11.setFactory((org.jboss.resteasy.reactive.spi.BeanFactory) startupContext.getValue("proxykey620"));
        // Unlike the four string-handler writers before it, this one accepts any media type.
        resourceWriter11.setMediaTypeStrings(java.util.Collections.singletonList("*/*"));
        resourceWriter11.setPriority(5000);
        Object object31 = startupContext.getValue("proxykey603");
        resteasyReactiveRecorder.registerWriter((org.jboss.resteasy.reactive.common.core.Serialisers) object31, "java.lang.Object", resourceWriter11);
        Object object32 = startupContext.getValue("proxykey502");
        startupContext.putValue("proxykey621",
                resteasyReactiveRecorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerCharArrayMessageBodyHandler", (io.quarkus.arc.runtime.BeanContainer) object32));
        ResourceWriter resourceWriter12 = new ResourceWriter();
        resourceWriter12.setBuiltin(true);
        resourceWriter12.setFactory((org.jboss.resteasy.reactive.spi.BeanFactory) startupContext.getValue("proxykey621"));
        resourceWriter12.setMediaTypeStrings(java.util.Collections.singletonList("text/plain"));
        resourceWriter12.setPriority(5000);
        Object object33 = startupContext.getValue("proxykey603");
        // [C is the JVM binary name of char[] in the form Class.getName returns, and array types
        // are named that way here. This writer is limited to text/plain.
        resteasyReactiveRecorder.registerWriter((org.jboss.resteasy.reactive.common.core.Serialisers) object33, "[C", resourceWriter12);
        Object object34 = startupContext.getValue("proxykey502");
        startupContext.putValue("proxykey622",
                resteasyReactiveRecorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerByteArrayMessageBodyHandler", (io.quarkus.arc.runtime.BeanContainer) object34));
        ResourceWriter resourceWriter13 = new ResourceWriter();
        resourceWriter13.setBuiltin(true);
        resourceWriter13.setFactory((org.jboss.resteasy.reactive.spi.BeanFactory) startupContext.getValue("proxykey622"));
        resourceWriter13.setMediaTypeStrings(java.util.Collections.singletonList("*/*"));
        resourceWriter13.setPriority(5000);
        Object object35 = startupContext.getValue("proxykey603");
        // [B names byte[] in the same form. This writer accepts any media type, unlike the char[]
        // writer just above.
        resteasyReactiveRecorder.registerWriter((org.jboss.resteasy.reactive.common.core.Serialisers) object35, "[B", resourceWriter13);
        Object object36 = startupContext.getValue("proxykey502");
        startupContext.putValue("proxykey623",
                resteasyReactiveRecorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerFormUrlEncodedProvider", (io.quarkus.arc.runtime.BeanContainer) object36));
        ResourceWriter resourceWriter14 = new ResourceWriter();
        resourceWriter14.setBuiltin(true);
        resourceWriter14.setFactory((org.jboss.resteasy.reactive.spi.BeanFactory) startupContext.getValue("proxykey623"));
        // Form URL-encoded output is the only media type this writer lists.
        resourceWriter14.setMediaTypeStrings(java.util.Collections.singletonList("application/x-www-form-urlencoded"));
        resourceWriter14.setPriority(5000);
        Object object37 = startupContext.getValue("proxykey603");
        // Registers the form writer for MultivaluedMap, the map type it is given to write.
        resteasyReactiveRecorder.registerWriter((org.jboss.resteasy.reactive.common.core.Serialisers) object37, "jakarta.ws.rs.core.MultivaluedMap", resourceWriter14);
        Object object38 = startupContext.getValue("proxykey502");
        startupContext.putValue("proxykey624",
                resteasyReactiveRecorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerInputStreamMessageBodyHandler", (io.quarkus.arc.runtime.BeanContainer) object38));
        ResourceWriter resourceWriter15 = new ResourceWriter();
        resourceWriter15.setBuiltin(true);
        resourceWriter15.setFactory((org.jboss.resteasy.reactive.spi.BeanFactory) startupContext.getValue("proxykey624"));
        resourceWriter15.setMediaTypeStrings(java.util.Collections.singletonList("*/*"));
        resourceWriter15.setPriority(5000);
        Object object39 = startupContext.getValue("proxykey603");
        // Writer for InputStream bodies. The same handler class is registered again later as an
        // InputStream reader with its own factory, proxykey636.
        resteasyReactiveRecorder.registerWriter((org.jboss.resteasy.reactive.common.core.Serialisers) object39, "java.io.InputStream", resourceWriter15);
        Object object40 = startupContext.getValue("proxykey502");
        startupContext.putValue("proxykey625",
                resteasyReactiveRecorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.StreamingOutputMessageBodyWriter", (io.quarkus.arc.runtime.BeanContainer) object40));
        ResourceWriter resourceWriter16 = new ResourceWriter();
        resourceWriter16.setBuiltin(true);
        resourceWriter16.setFactory((org.jboss.resteasy.reactive.spi.BeanFactory) startupContext.getValue("proxykey625"));
        resourceWriter16.setMediaTypeStrings(java.util.Collections.singletonList("*/*"));
        resourceWriter16.setPriority(5000);
        Object object41 = startupContext.getValue("proxykey603");
        // Registers the StreamingOutput writer, which accepts any media type, with the factory
        // under proxykey625.
        resteasyReactiveRecorder.registerWriter((org.jboss.resteasy.reactive.common.core.Serialisers) object41, "jakarta.ws.rs.core.StreamingOutput", resourceWriter16);
        Object object42 = startupContext.getValue("proxykey502");
        startupContext.putValue("proxykey626",
                resteasyReactiveRecorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerReaderBodyHandler", (io.quarkus.arc.runtime.BeanContainer) object42));
        ResourceWriter resourceWriter17 = new ResourceWriter();
        resourceWriter17.setBuiltin(true);
        resourceWriter17.setFactory((org.jboss.resteasy.reactive.spi.BeanFactory) startupContext.getValue("proxykey626"));
        resourceWriter17.setMediaTypeStrings(java.util.Collections.singletonList("*/*"));
        resourceWriter17.setPriority(5000);
        Object object43 = startupContext.getValue("proxykey603");
        // Writer for java.io.Reader. A matching reader with the same handler class but a separate
        // factory, proxykey637, is registered further down.
        resteasyReactiveRecorder.registerWriter((org.jboss.resteasy.reactive.common.core.Serialisers) object43, "java.io.Reader", resourceWriter17);
        Object object44 = startupContext.getValue("proxykey502");
        startupContext.putValue("proxykey627",
                resteasyReactiveRecorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerFileBodyHandler", (io.quarkus.arc.runtime.BeanContainer) object44));
        ResourceWriter resourceWriter18 = new ResourceWriter();
        resourceWriter18.setBuiltin(true);
        resourceWriter18.setFactory((org.jboss.resteasy.reactive.spi.BeanFactory) startupContext.getValue("proxykey627"));
        resourceWriter18.setMediaTypeStrings(java.util.Collections.singletonList("*/*"));
        resourceWriter18.setPriority(5000);
        Object object45 = startupContext.getValue("proxykey603");
        // Writer for java.io.File using ServerFileBodyHandler. The File reader below uses the
        // Quarkus file handler under proxykey638 instead.
        resteasyReactiveRecorder.registerWriter((org.jboss.resteasy.reactive.common.core.Serialisers) object45, "java.io.File", resourceWriter18);
        Object object46 = startupContext.getValue("proxykey502");
        startupContext.putValue("proxykey628",
                resteasyReactiveRecorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerFilePartBodyHandler", (io.quarkus.arc.runtime.BeanContainer) object46));
        ResourceWriter resourceWriter19 = new ResourceWriter();
        resourceWriter19.setBuiltin(true);
        resourceWriter19.setFactory((org.jboss.resteasy.reactive.spi.BeanFactory) startupContext.getValue("proxykey628"));
        resourceWriter19.setMediaTypeStrings(java.util.Collections.singletonList("*/*"));
        resourceWriter19.setPriority(5000);
        Object object47 = startupContext.getValue("proxykey603");
        // Registers the FilePart writer, which accepts any media type.
        resteasyReactiveRecorder.registerWriter((org.jboss.resteasy.reactive.common.core.Serialisers) object47, "org.jboss.resteasy.reactive.FilePart", resourceWriter19);
        Object object48 = startupContext.getValue("proxykey502");
        startupContext.putValue("proxykey629",
                resteasyReactiveRecorder.factory("org.jboss.resteasy.reactive.server.core.multipart.MultipartMessageBodyWriter", (io.quarkus.arc.runtime.BeanContainer) object48));
        ResourceWriter resourceWriter20 = new ResourceWriter();
        resourceWriter20.setBuiltin(true);
        resourceWriter20.setFactory((org.jboss.resteasy.reactive.spi.BeanFactory) startupContext.getValue("proxykey629"));
        // The multipart writer lists only multipart/form-data, so it is the one entry here tied to
        // that media type.
        resourceWriter20.setMediaTypeStrings(java.util.Collections.singletonList("multipart/form-data"));
        resourceWriter20.setPriority(5000);
        Object object49 = startupContext.getValue("proxykey603");
        // Registers the multipart writer for MultipartFormDataOutput, with the factory under
        // proxykey629.
        resteasyReactiveRecorder.registerWriter((org.jboss.resteasy.reactive.common.core.Serialisers) object49, "org.jboss.resteasy.reactive.server.multipart.MultipartFormDataOutput", resourceWriter20);
        Object object50 = startupContext.getValue("proxykey502");
        startupContext.putValue("proxykey630",
                resteasyReactiveRecorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerPathBodyHandler", (io.quarkus.arc.runtime.BeanContainer) object50));
        ResourceWriter resourceWriter21 = new ResourceWriter();
        resourceWriter21.setBuiltin(true);
        resourceWriter21.setFactory((org.jboss.resteasy.reactive.spi.BeanFactory) startupContext.getValue("proxykey630"));
        resourceWriter21.setMediaTypeStrings(java.util.Collections.singletonList("*/*"));
        resourceWriter21.setPriority(5000);
        Object object51 = startupContext.getValue("proxykey603");
        // Path writer using ServerPathBodyHandler. It is registered for the same type name as the
        // Path reader at the top of the reader blocks, but with a different handler class.
        resteasyReactiveRecorder.registerWriter((org.jboss.resteasy.reactive.common.core.Serialisers) object51, "java.nio.file.Path", resourceWriter21);
        Object object52 = startupContext.getValue("proxykey502");
        startupContext.putValue("proxykey631",
                resteasyReactiveRecorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerPathPartBodyHandler", (io.quarkus.arc.runtime.BeanContainer) object52));
        ResourceWriter resourceWriter22 = new ResourceWriter();
        resourceWriter22.setBuiltin(true);
        resourceWriter22.setFactory((org.jboss.resteasy.reactive.spi.BeanFactory) startupContext.getValue("proxykey631"));
        resourceWriter22.setMediaTypeStrings(java.util.Collections.singletonList("*/*"));
        resourceWriter22.setPriority(5000);
        Object object53 = startupContext.getValue("proxykey603");
        // Registers the PathPart writer, the last writer in this task; the blocks that follow
        // build only readers.
        resteasyReactiveRecorder.registerWriter((org.jboss.resteasy.reactive.common.core.Serialisers) object53, "org.jboss.resteasy.reactive.PathPart", resourceWriter22);
        Object object54 = startupContext.getValue("proxykey502");
        startupContext.putValue("proxykey632",
                resteasyReactiveRecorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerStringMessageBodyHandler", (io.quarkus.arc.runtime.BeanContainer) object54));
        // Readers from here on also leave the constraint unset. The String reader accepts any
        // media type, while the Boolean, Character and Number readers below are limited to
        // text/plain.
        ResourceReader resourceReader4 = new ResourceReader();
        resourceReader4.setBuiltin(true);
        resourceReader4.setFactory((org.jboss.resteasy.reactive.spi.BeanFactory) startupContext.getValue("proxykey632"));
        resourceReader4.setMediaTypeStrings(java.util.Collections.singletonList("*/*"));
        resourceReader4.setPriority(5000);
        Object object55 = startupContext.getValue("proxykey603");
        // Registers the String reader with its own factory of the string handler class, separate
        // from the String writer's proxykey616.
        resteasyReactiveRecorder.registerReader((org.jboss.resteasy.reactive.common.core.Serialisers) object55, "java.lang.String", resourceReader4);
        Object object56 = startupContext.getValue("proxykey502");
        startupContext.putValue("proxykey633",
                resteasyReactiveRecorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerBooleanMessageBodyHandler", (io.quarkus.arc.runtime.BeanContainer) object56));
        ResourceReader resourceReader5 = new ResourceReader();
        resourceReader5.setBuiltin(true);
        resourceReader5.setFactory((org.jboss.resteasy.reactive.spi.BeanFactory) startupContext.getValue("proxykey633"));
        resourceReader5.setMediaTypeStrings(java.util.Collections.singletonList("text/plain"));
        resourceReader5.setPriority(5000);
        Object object57 = startupContext.getValue("proxykey603");
        // Boolean reader with its own handler class, different from the string handler the Boolean
        // writer uses.
        resteasyReactiveRecorder.registerReader((org.jboss.resteasy.reactive.common.core.Serialisers) object57, "java.lang.Boolean", resourceReader5);
        Object object58 = startupContext.getValue("proxykey502");
        startupContext.putValue("proxykey634",
                resteasyReactiveRecorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerCharacterMessageBodyHandler", (io.quarkus.arc.runtime.BeanContainer) object58));
        ResourceReader resourceReader6 = new ResourceReader();
        resourceReader6.setBuiltin(true);
        resourceReader6.setFactory((org.jboss.resteasy.reactive.spi.BeanFactory) startupContext.getValue("proxykey634"));
        resourceReader6.setMediaTypeStrings(java.util.Collections.singletonList("text/plain"));
        resourceReader6.setPriority(5000);
        Object object59 = startupContext.getValue("proxykey603");
        // Registers the Character reader, which uses a character-specific handler rather than the
        // string handler used by the Character writer.
        resteasyReactiveRecorder.registerReader((org.jboss.resteasy.reactive.common.core.Serialisers) object59, "java.lang.Character", resourceReader6);
        Object object60 = startupContext.getValue("proxykey502");
        startupContext.putValue("proxykey635",
                resteasyReactiveRecorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerNumberMessageBodyHandler", (io.quarkus.arc.runtime.BeanContainer) object60));
        ResourceReader resourceReader7 = new ResourceReader();
        resourceReader7.setBuiltin(true);
        resourceReader7.setFactory((org.jboss.resteasy.reactive.spi.BeanFactory) startupContext.getValue("proxykey635"));
        resourceReader7.setMediaTypeStrings(java.util.Collections.singletonList("text/plain"));
        resourceReader7.setPriority(5000);
        Object object61 = startupContext.getValue("proxykey603");
        // Registers the Number reader, which likewise uses its own number handler rather than the
        // string handler behind the Number writer.
        resteasyReactiveRecorder.registerReader((org.jboss.resteasy.reactive.common.core.Serialisers) object61, "java.lang.Number", resourceReader7);
        Object object62 = startupContext.getValue("proxykey502");
        startupContext.putValue("proxykey636",
                resteasyReactiveRecorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerInputStreamMessageBodyHandler", (io.quarkus.arc.runtime.BeanContainer) object62));
        ResourceReader resourceReader8 = new ResourceReader();
        resourceReader8.setBuiltin(true);
        resourceReader8.setFactory((org.jboss.resteasy.reactive.spi.BeanFactory) startupContext.getValue("proxykey636"));
        resourceReader8.setMediaTypeStrings(java.util.Collections.singletonList("*/*"));
        resourceReader8.setPriority(5000);
        Object object63 = startupContext.getValue("proxykey603");
        // Registers the InputStream reader for any media type.
        resteasyReactiveRecorder.registerReader((org.jboss.resteasy.reactive.common.core.Serialisers) object63, "java.io.InputStream", resourceReader8);
        Object object64 = startupContext.getValue("proxykey502");
        startupContext.putValue("proxykey637",
                resteasyReactiveRecorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerReaderBodyHandler", (io.quarkus.arc.runtime.BeanContainer) object64));
        ResourceReader resourceReader9 = new ResourceReader();
        resourceReader9.setBuiltin(true);
        resourceReader9.setFactory((org.jboss.resteasy.reactive.spi.BeanFactory) startupContext.getValue("proxykey637"));
        resourceReader9.setMediaTypeStrings(java.util.Collections.singletonList("*/*"));
        resourceReader9.setPriority(5000);
        Object object65 = startupContext.getValue("proxykey603");
        // Registers the Reader reader, the read side of the java.io.Reader writer registered
        // earlier.
        resteasyReactiveRecorder.registerReader((org.jboss.resteasy.reactive.common.core.Serialisers) object65, "java.io.Reader", resourceReader9);
        Object object66 = startupContext.getValue("proxykey502");
        // File reading uses the Quarkus-specific file handler, while File writing above uses
        // ServerFileBodyHandler.
        startupContext.putValue("proxykey638",
                resteasyReactiveRecorder.factory("io.quarkus.resteasy.reactive.server.runtime.QuarkusServerFileBodyHandler", (io.quarkus.arc.runtime.BeanContainer) object66));
        ResourceReader resourceReader10 = new ResourceReader();
        resourceReader10.setBuiltin(true);
        resourceReader10.setFactory((org.jboss.resteasy.reactive.spi.BeanFactory) startupContext.getValue("proxykey638"));
        resourceReader10.setMediaTypeStrings(java.util.Collections.singletonList("*/*"));
        resourceReader10.setPriority(5000);
        Object object67 = startupContext.getValue("proxykey603");
        // Registers the File reader for any media type with the factory under proxykey638.
        resteasyReactiveRecorder.registerReader((org.jboss.resteasy.reactive.common.core.Serialisers) object67, "java.io.File", resourceReader10);
        Object object68 = startupContext.getValue("proxykey502");
        startupContext.putValue("proxykey639",
                resteasyReactiveRecorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerByteArrayMessageBodyHandler", (io.quarkus.arc.runtime.BeanContainer) object68));
        ResourceReader resourceReader11 = new ResourceReader();
        resourceReader11.setBuiltin(true);
        resourceReader11.setFactory((org.jboss.resteasy.reactive.spi.BeanFactory) startupContext.getValue("proxykey639"));
        resourceReader11.setMediaTypeStrings(java.util.Collections.singletonList("*/*"));
        resourceReader11.setPriority(5000);
        Object object69 = startupContext.getValue("proxykey603");
        // Byte array reader for any media type, keyed by the same [B name as the byte array
        // writer.
        resteasyReactiveRecorder.registerReader((org.jboss.resteasy.reactive.common.core.Serialisers) object69, "[B", resourceReader11);
        Object object70 = startupContext.getValue("proxykey502");
        // The factory for the default text/plain handler is stored under proxykey640 here, but the
        // reader that needs it only reads it back in deploy_1. The value therefore has to stay in
        // the context between the two methods.
        startupContext.putValue("proxykey640",
                resteasyReactiveRecorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerDefaultTextPlainBodyHandler", (io.quarkus.arc.runtime.BeanContainer) object70));
        // This reader is created and marked builtin here but gets no constraint, factory, media
        // types or priority yet. It is not registered until deploy_1 finishes it.
        ResourceReader resourceReader12 = new ResourceReader();
        resourceReader12.setBuiltin(true);
        // Slot 0 holds the half-built reader. deploy_1 casts it back to ResourceReader, so putting
        // anything else here would make that cast throw ClassCastException.
        fields[0] = resourceReader12;
        // Slot 1 hands the same recorder to deploy_1 for the final registerReader call.
        fields[1] = resteasyReactiveRecorder;
    }

    /**
     * Completes the reader left in fields[0] and registers it for java.lang.Object under
     * text/plain. It relies on deploy_0 having run on the same array and context, because it uses
     * fields[0], fields[1], proxykey640 and proxykey603.
     */
    public void deploy_1(StartupContext startupContext, Object[] fields) {
        ((ResourceReader) fields[0]).setConstraint(RuntimeType.valueOf("SERVER"));
        ((ResourceReader) fields[0]).setFactory((org.jboss.resteasy.reactive.spi.BeanFactory) startupContext.getValue("proxykey640"));
        ((ResourceReader) fields[0]).setMediaTypeStrings(java.util.Collections.singletonList("text/plain"));
        ((ResourceReader) fields[0]).setPriority(5000);
        // The local variable is the same object as fields[0], which the four setters above have
        // already configured. Unlike the other readers built after the JsonObject reader, this one
        // gets the SERVER constraint.
        ResourceReader resourceReader12 = (ResourceReader) fields[0];
        // Reads the same registry that deploy_0 stored under proxykey603. This text/plain Object
        // reader therefore joins the same Serialisers as the Jackson Object reader registered for
        // the JSON types.
        Object object71 = startupContext.getValue("proxykey603");
        ((ResteasyReactiveRecorder) fields[1]).registerReader((org.jboss.resteasy.reactive.common.core.Serialisers) object71, "java.lang.Object", resourceReader12);
    }

    /**
     * Creates the array deploy hands to both helpers. Its length of two covers index 1, the
     * highest index deploy_0 writes; a shorter array would make that write throw
     * ArrayIndexOutOfBoundsException.
     */
    public Object[] $quarkus$createArray() {
        // Both slots start as null until deploy_0 fills them.
        return new Object[2];
    }

}
