/*
 * Registers the static-init synthetic beans. It wraps four stored values with
 * ArcRecorder.createFunction under new keys, then collects six bean identifiers into a map, some
 * from those new keys and some straight from stored values. It passes that map, with an empty
 * extra-supplier map, to initStaticSupplierBeans.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class SyntheticBeansProcessor$initStatic1190120725 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initStatic");
        Object[] args = $quarkus$createArray();
        deploy_0(context, args);
    }

    public void deploy_0(StartupContext context, Object[] args) {
        io.quarkus.arc.runtime.ArcRecorder recorder = new io.quarkus.arc.runtime.ArcRecorder();
        context.putValue("proxykey418", recorder.createFunction((java.util.function.Supplier) context.getValue("proxykey48")));
        context
            .putValue("proxykey419", recorder.createFunction((java.util.function.Supplier) context.getValue("proxykey120")));
        context
            .putValue("proxykey420", recorder.createFunction((java.util.function.Supplier) context.getValue("proxykey116")));
        // proxykey162 is read without a cast, which selects the Object overload of createFunction.
        context.putValue("proxykey425", recorder.createFunction(context.getValue("proxykey162")));
        java.util.HashMap beanFunctions = new java.util.HashMap();
        java.lang.Object mongoClientSupport = context.getValue("proxykey419");
        beanFunctions.put("io_quarkus_mongodb_runtime_MongoClientSupport_fd4cc49417d49533edf4c6356ca483265120af22", mongoClientSupport);
        // The validator and validator factory entries come from proxykey388 and proxykey387 as
        // stored, without going through createFunction.
        java.lang.Object validator = context.getValue("proxykey388");
        beanFunctions.put("jakarta_validation_Validator_cc4ad66a17b1613cb2f3c90cebaea03765ed7c62", validator);
        java.lang.Object securityConstrainer = context.getValue("proxykey420");
        beanFunctions
            .put("io_quarkus_security_runtime_interceptor_SecurityConstrainer_ec7500e1346eec0fcbb23e01b9726e9c807a0fe7", securityConstrainer);
        java.lang.Object securityCheckStorage = context.getValue("proxykey425");
        beanFunctions
            .put("io_quarkus_security_spi_runtime_SecurityCheckStorage_8e218ad25c9b826390c6f8810253ca0ed89fa2fc", securityCheckStorage);
        java.lang.Object validatorFactory = context.getValue("proxykey387");
        beanFunctions
            .put("org_hibernate_validator_HibernateValidatorFactory_0a13438860acd148012034c1912c5ef4d51b8873", validatorFactory);
        java.lang.Object jacksonSupport = context.getValue("proxykey418");
        beanFunctions.put("io_quarkus_jackson_runtime_JacksonSupport_56c398dc3fd5ab91aef6017dac718758e82b45da", jacksonSupport);
        // This phase has no extra suppliers, but an empty map is still passed rather than null.
        java.util.HashMap extraSuppliers = new java.util.HashMap();
        recorder.initStaticSupplierBeans(beanFunctions, extraSuppliers);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
