// Stand-in for the Kakao SDK v2 (com.kakao.sdk.template.model.DefaultTemplate): a message
// template, sent as its JSON.
package com.kakao.sdk.template.model

interface DefaultTemplate
